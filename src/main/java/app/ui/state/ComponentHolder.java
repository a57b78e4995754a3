/*
 * Immutable holder that exposes one component instance as a ComponentProvider.
 */
package app.ui.state;

public final class ComponentHolder implements ComponentProvider {
	public final z9.g_2 component;

	public ComponentHolder(z9.g_2 component) {
		this.component = component;
	}
}
