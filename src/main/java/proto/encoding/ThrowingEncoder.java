package proto.encoding;

import data.descriptor.EncodingException;
import data.descriptor.ObjectEncoder;
import data.descriptor.ObjectEncoderContext;

/** An object encoder that throws an {@link EncodingException} unconditionally. */
public final class ThrowingEncoder implements ObjectEncoder<Object> {

  @Override
  public void encode(Object obj, ObjectEncoderContext ctx) {
    // Used for types with no registered encoder. It fails, naming the type's canonical name.
    throw new EncodingException(
        "Couldn't find encoder for type " + obj.getClass().getCanonicalName());
  }
}
