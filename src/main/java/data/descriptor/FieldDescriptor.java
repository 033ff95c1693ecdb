package data.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field and its properties.
 */
public final class FieldDescriptor {

  /** The name of the field. */
  public final String name;

  /** The properties of this Field descriptor. */
  public final Map<Class<?>, Object> properties;

  /**
   * Stores properties as given, without copying, so changing that map later changes equals and
   * hashCode. A null name makes equals and hashCode throw; a null properties map makes hashCode
   * and toString throw.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) o;
    return name.equals(other.name) && properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return name.hashCode() * 31 + properties.hashCode();
  }

  /** Creates a Field descriptor with name and empty properties. */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @Override
  public final String toString() {
    // Prints property values only, not their keys.
    return "FieldDescriptor{name=" + name + ", properties=" + properties.values() + "}";
  }
}
