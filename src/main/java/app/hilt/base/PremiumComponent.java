/*
 * Empty interface the generated component must implement for variant 6 injection.
 */
package app.hilt.base;

public interface PremiumComponent {
}
