/*
 * Lets an enum be written to JSON as its getNumber() value instead of its name.
 */
package encoding.json;

public interface NumberedEnum {
    
    int getNumber();
}
