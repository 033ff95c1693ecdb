/*
 * Carries the field number that ProtobufEncoderContext.getTag reads when writing each field key.
 * It stands in for a Protobuf annotation, so equality, hashing and annotationType follow the
 * annotation contract, with the int encoding fixed at DEFAULT.
 */
package proto.encoding;

import java.lang.annotation.Annotation;

/**
 * Runtime implementation of the {@link Protobuf} annotation that carries a field tag.
 */
public final class ProtobufConfig implements Protobuf {
  public final int tag;

  public ProtobufConfig(int tag) {
    this.tag = tag;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProtobufConfig)) return false;

    ProtobufConfig other = (ProtobufConfig) o;
    // The encoding term compares DEFAULT with itself, so equality depends on tag alone.
    return tag == other.tag && Protobuf.IntEncoding.DEFAULT.equals(Protobuf.IntEncoding.DEFAULT);
  }

  @Override
  public int hashCode() {
    // The tag is mixed into a fixed seed and the DEFAULT encoding's hash is added, so equal tags
    // always give equal hashes.
    int result = 0xde0d66;
    result ^= tag;
    result += Protobuf.IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e;
    return result;
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf("
        + "tag="
        + tag
        + "intEncoding="
        + Protobuf.IntEncoding.DEFAULT
        + ")";
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    // Returns Protobuf.class, the key under which FieldDescriptor properties store this config for
    // getTag.
    return Protobuf.class;
  }
}
