/*
 * An empty interface. PopularPlantDetailFragmentBase.inject casts the generated component to it.
 */
package app.fragments;

public interface PopularPlantDetailComponent {
}
