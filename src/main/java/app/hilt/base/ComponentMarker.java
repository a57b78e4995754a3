/*
 * Empty interface with no members, so it can serve only as a type tag.
 */
package app.hilt.base;

public interface ComponentMarker {
}
