package proto.encoding;

import config.Configurator;
import data.descriptor.EncodingException;
import data.descriptor.ObjectEncoder;
import data.descriptor.ValueEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Encodes objects into an output stream as protobuf message bytes. */
public final class ProtobufDataEncoder {
  public final Map<Class<?>, ObjectEncoder<?>> encoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;

  public ProtobufDataEncoder(
      HashMap<Class<?>, ObjectEncoder<?>> encoders,
      HashMap<Class<?>, ValueEncoder<?>> valueEncoders,
      ThrowingEncoder fallbackEncoder) {
    this.encoders = encoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }
  /** Configurator for {@link ProtobufDataEncoder}. */
  public static final class Builder implements Configurator<Builder> {

    /**
     * Has no state, so a single instance is shared.
     */
    public static final ThrowingEncoder fallbackEncoder = new ThrowingEncoder();
  }

  /**
   * Encodes the given object to the given <code>output</code>.
   *
   * @param obj The object to encode; nothing is written when it is null
   * @param output The stream to write the encoded message to
   * @throws EncodingException If the given object cannot be encoded
   * @throws IOException On output stream write errors
   */

  public void encode( Object obj,ByteArrayOutputStream output)
      throws IOException {
     // A fresh context per call, so swapped streams and value state aren't shared between calls.
     ProtobufEncoderContext context =
        new ProtobufEncoderContext(output, encoders, valueEncoders, fallbackEncoder);
    if (obj == null) {
      return;
    }
    // The top-level object needs an object encoder for its exact class. Value encoders and the
    // fallback are used only for nested fields.
    ObjectEncoder encoder = encoders.get(obj.getClass());
    if (encoder == null) {
      throw new EncodingException("No encoder for " + obj.getClass());
    }
    // The root message is written without a key or length prefix.
    encoder.encode(obj, context);
  }
}
