/*
 * Receives the single value that a ValueEncoder writes for the field
 * ProtobufEncoderContext.encodeValue has set, and forwards it to that outer context using the
 * stored skipDefault rule. valueWritten allows one value per call, and encodeValue resets it
 * before each use.
 */
package proto.encoding;

import data.descriptor.FieldDescriptor;
import data.descriptor.ValueWriter;
import data.descriptor.EncodingException;
import java.io.IOException;

/**
 * A value encoder context that ensures only single value is encoded.
 *
 * <p>This {@link ValueEncoderContext} flushes everything to the underlying {@link
 * ProtobufEncoderContext}
 */

public final class ValueEncoderContext implements ValueWriter {
  public final ProtobufEncoderContext outer;
  public boolean valueWritten = false;
  /**
   * field and skipDefault are set by encodeValue just before each ValueEncoder call.
   */
  public FieldDescriptor field;
  public boolean skipDefault = false;

  public ValueEncoderContext(ProtobufEncoderContext outer) {
    this.outer = outer;
  }

   @Override
  public ValueWriter add(String value) throws IOException {
    // A second add of either kind throws until encodeValue resets valueWritten.
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueWritten = true;
    outer.encodeValue(field, value, skipDefault);
    return this;
  }

   @Override
  public ValueWriter add(boolean value) throws IOException {
    if (valueWritten) {
      throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
    }
    valueWritten = true;
    // Booleans are written as the varint 0 or 1, so false is skipped when skipDefault is set.
    outer.encodeInt(field, value ? 1 : 0, skipDefault);
    return this;
  }
}
