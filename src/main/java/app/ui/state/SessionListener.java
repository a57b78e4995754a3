/*
 * Marker interface that declares no methods; implementers share only the type.
 */
package app.ui.state;

public interface SessionListener {
}
