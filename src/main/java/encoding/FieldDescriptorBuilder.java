package encoding;

import java.util.HashMap;

/** Holds a field's name and properties. */
public final class FieldDescriptorBuilder {
  /**
   * Starts with no properties. Name stays null until it is assigned.
   */
  public HashMap properties = new HashMap();
  public String name = null;
}
