/*
 * Empty interface that inject() casts the generated component to for variant 4.
 */
package app.hilt.base;

public interface ActivityComponent {
}
