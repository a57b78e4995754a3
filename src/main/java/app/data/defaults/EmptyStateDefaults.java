/*
 * Holds one shared EmptyState, EMPTY, built once when the class loads from five calls to
 * kotlin.collections.b_2.G(). The class is abstract, so it only serves to hold that constant.
 */
package app.data.defaults;

public abstract class EmptyStateDefaults {
    public static final EmptyState EMPTY =
            new EmptyState(
                    kotlin.collections.b_2.G(),
                    kotlin.collections.b_2.G(),
                    kotlin.collections.b_2.G(),
                    kotlin.collections.b_2.G(),
                    kotlin.collections.b_2.G());
}
