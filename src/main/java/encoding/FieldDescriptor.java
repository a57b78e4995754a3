/*
 * Identifies an encoded field by a name plus a map of properties, and compares, hashes and prints
 * descriptors by both.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

/** Provides metadata about a field that is to be encoded. */
public final class FieldDescriptor {

  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Returns a new FieldDescriptor with the given name and no properties. */
  public static FieldDescriptor ofName(String name) {
    return new FieldDescriptor(name, (Map) Collections.EMPTY_MAP);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor other = (FieldDescriptor) obj;
    // Two descriptors are equal only if both their names and their property maps are equal, so
    // ofName("x") differs from an "x" descriptor that has any property. A null name or map on this
    // descriptor throws NullPointerException here.
    return this.name.equals(other.name) && this.properties.equals(other.properties);
  }

  @Override
  public final int hashCode() {
    return properties.hashCode() + (name.hashCode() * 31);
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{"
        + "name="
        + this.name
        + ", properties="
        + this.properties.values()
        + "}";
  }
}
