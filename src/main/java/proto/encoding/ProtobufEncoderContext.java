/*
 * Writes objects as protobuf wire-format bytes to out. encodeValue chooses the wire form from the
 * runtime class. Strings and byte arrays are written length-delimited; doubles and floats as fixed
 * little-endian; other numbers and booleans as varints. Collections become repeated fields and
 * maps become repeated key/value entries. Registered object or value encoders, enums, or the
 * fallback handle everything else. Nested messages go through encodeNested, which encodes twice:
 * first into a LengthCounter to learn the size, then to the real stream. The add overloads skip
 * default values, and the shared valueContext sends a ValueEncoder's single write back here.
 */
package proto.encoding;

import data.descriptor.EncodingException;
import data.descriptor.FieldDescriptor;
import data.descriptor.ObjectEncoder;
import data.descriptor.ObjectEncoderContext;
import data.descriptor.ValueEncoder;
import encoders.IntEncoder;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import util.MapUtils;

public final class ProtobufEncoderContext implements ObjectEncoderContext {
  public static final Charset UTF8 = Charset.forName("UTF-8");
  /**
   * KEY_DESCRIPTOR and VALUE_DESCRIPTOR carry tags 1 and 2, which MAP_ENTRY_ENCODER uses for each
   * map entry's key and value.
   */
  public static final FieldDescriptor KEY_DESCRIPTOR =
      new FieldDescriptor(
          "key", MapUtils.toMap(MapUtils.hashMapOf(Protobuf.class, new ProtobufConfig(1))));
  public static final FieldDescriptor VALUE_DESCRIPTOR =
      new FieldDescriptor(
          "value", MapUtils.toMap(MapUtils.hashMapOf(Protobuf.class, new ProtobufConfig(2))));
  public static final IntEncoder intEncoder = new IntEncoder(1);
  private static final ObjectEncoder<Map.Entry<Object, Object>> MAP_ENTRY_ENCODER =
      (entry, ctx) -> {
        ctx.add(KEY_DESCRIPTOR, entry.getKey());
        ctx.add(VALUE_DESCRIPTOR, entry.getValue());
      };

  /**
   * During encodeNested's sizing pass, out is swapped for a LengthCounter and then restored, so
   * writes made in that window only count bytes.
   */
  public OutputStream out;
  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * One ValueEncoderContext is reused for every ValueEncoder call, and encodeValue resets its
   * fields before each use.
   */
  public final ValueEncoderContext valueContext = new ValueEncoderContext(this);

  public ProtobufEncoderContext(
      ByteArrayOutputStream outputStream,
      Map<Class<?>, ObjectEncoder<?>> objectEncoders,
      Map<Class<?>, ValueEncoder<?>> valueEncoders,
      ObjectEncoder<Object> fallbackEncoder) {
    this.out = outputStream;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public ProtobufEncoderContext encodeValue(
      FieldDescriptor field, Object obj, boolean ignoreNullValue) throws IOException {
    // Null never produces bytes, whatever ignoreNullValue says.
    if (obj == null) {
      return this;
    }

    if (obj instanceof CharSequence) {
      CharSequence string = (CharSequence) obj;
      if (ignoreNullValue && string.length() == 0) {
        return this;
      }
      // The key is the tag shifted left 3 bits with wire type 2. For example, tag 3 gives 26,
      // followed by the byte length and then the UTF-8 bytes.
      writeVarint32((getTag(field) << 3) | 2);
      byte[] bytes = string.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    if (obj instanceof Collection) {
      Collection<?> collection = (Collection<?>) obj;
      for (Object item : collection) {
        // Each item is written as its own field under the same tag, and false keeps zero or empty
        // items in the output.
        encodeValue(field, item, /*ignoreNullValue=*/ false);
      }
      return this;
    }

    if (obj instanceof Map) {
      Map<?, ?> map = (Map<?, ?>) obj;
      for (Map.Entry<?, ?> entry : map.entrySet()) {
        // Each entry becomes a nested message with its key at tag 1 and its value at tag 2.
        encodeNested(MAP_ENTRY_ENCODER, field, entry, /*ignoreNullValue=*/ false);
      }
      return this;
    }

    if (obj instanceof Double) {
      final double d = (double) obj;
      if (ignoreNullValue && d == 0) {
        return this;
      }
      // Wire type 1 is followed by exactly 8 little-endian bytes; floats below use wire type 5 and
      // 4 bytes.
      writeVarint32((getTag(field) << 3) | 1);
      out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(d).array());
      return this;
    }

    if (obj instanceof Float) {
      float f = (float) obj;
      if (ignoreNullValue && f == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(f).array());
      return this;
    }

    if (obj instanceof Number) {
      // Integers, longs, shorts and bytes all arrive here as a long. A negative value fills all 64
      // bits and so takes ten varint bytes.
      final long value = ((Number) obj).longValue();
      if (ignoreNullValue && value == 0) {
        return this;
      }
      writeVarint32(getTag(field) << 3);
      writeVarint64(value);
      return this;
    }

    if (obj instanceof Boolean) {
      final boolean b = (boolean) obj;
      encodeInt(field, b ? 1 : 0, ignoreNullValue);
      return this;
    }

    if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (ignoreNullValue && bytes.length == 0) {
        return this;
      }
      writeVarint32((getTag(field) << 3) | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // Both lookups use the exact runtime class, so a subclass of a registered class is not
    // matched.
    ObjectEncoder objectEncoder = objectEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      encodeNested(objectEncoder, field, obj, ignoreNullValue);
      return this;
    }

    ValueEncoder valueEncoder = valueEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // The shared context is reset so the encoder can write one value under this field with the
      // caller's skip rule.
      valueContext.valueWritten = false;
      valueContext.field = field;
      valueContext.skipDefault = ignoreNullValue;
      valueEncoder.encode(obj, valueContext);
      return this;
    }

    // Enums are written by their ProtoEnum number when they have one, otherwise by ordinal, and a
    // value of 0 is always skipped.
    if (obj instanceof ProtoEnum) {
      encodeInt(field, ((ProtoEnum) obj).number(), true);
      return this;
    }

    if (obj instanceof Enum<?>) {
      encodeInt(field, ((Enum<?>) obj).ordinal(), true);
      return this;
    }

    // Anything still unmatched goes to fallbackEncoder; with the ThrowingEncoder that
    // ProtobufDataEncoder passes, this throws EncodingException.
    encodeNested(fallbackEncoder, field, obj, ignoreNullValue);
    return this;
  }

  public void encodeInt(FieldDescriptor field, int integer, boolean ignoreNullValue)
      throws IOException {
    if (ignoreNullValue && integer == 0) {
      return;
    }
    writeVarint32(getTag(field) << 3);
    // writeVarint32 shifts without sign, so a negative int takes five bytes rather than ten.
    writeVarint32(integer);
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value)
      throws IOException {
    // Every add overload skips defaults, so null, zero, false and empty values emit no bytes.
    encodeValue(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    encodeInt(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    encodeInt(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    if (value != 0) {
      writeVarint32(getTag(field) << 3);
      writeVarint64(value);
    }
    return this;
  }

  public void encodeNested(
      ObjectEncoder encoder,
      FieldDescriptor field,
      Object value,
      boolean ignoreNullValue)
      throws IOException {
    long size;
    // The first pass writes only to the counter, which gives the body length before any real byte
    // is written.
    try (LengthCounter lengthCounter = new LengthCounter()) {
      OutputStream inMemoryOut = out;
      out = lengthCounter;
      try {
        // calculate the size of object by writing out it and count the bytes and don't write
        // anything to resulting output stream.
        encoder.encode(value, this);
      } finally {
        // out is restored in finally so that a throwing encoder cannot leave writes going to the
        // counter.
        out = inMemoryOut;
      }
      size = lengthCounter.count;
    }
    // If the object ignore the default values and encoded count is 0, we skip encoding.
    if (ignoreNullValue && size == 0) {
      return;
    }
    // The key, then the size, then a second encode of the body. The encoder must write the same
    // bytes both times or the length prefix will be wrong. Each nesting level repeats this, so a
    // body d levels deep is encoded 2^d times.
    writeVarint32((getTag(field) << 3) | 2);
    writeVarint64(size);
    encoder.encode(value, this);
  }

  /** Writes the value as a base-128 varint. */
  public void writeVarint32(int value) throws IOException {
    while (true) {
      // Emits 7 bits per byte, low bits first, with the high bit set while more follow. For
      // example, 300 gives 0xAC, then 300>>>7 = 2 gives 0x02.
      if ((value & ~0x7F) == 0) {
        out.write(value & 0x7F);
        return;
      } else {
        out.write((value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  /** Writes the value as a base-128 varint. */
  public void writeVarint64(long value) throws IOException {
    while (true) {
      // Works the same way on 64 bits; the unsigned shift makes any negative long end after ten
      // bytes.
      if ((value & ~0x7FL) == 0) {
        out.write((int) value & 0x7F);
        return;
      } else {
        out.write(((int) value & 0x7F) | 0x80);
        value >>>= 7;
      }
    }
  }

  public static int getTag(FieldDescriptor field) {
    // The tag comes from the config stored under Protobuf.class. A missing one throws
    // EncodingException, and a Protobuf that is not a ProtobufConfig fails the cast.
    Protobuf annotation = (Protobuf) field.properties.get(Protobuf.class);
    if (annotation == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufConfig) annotation).tag;
  }
}
