/*
 * Empty interface with no members, so implementers take on nothing.
 */
package app.hilt.base;

public interface BaseMarker {
}
