/*
 * Empty interface that inject() casts the generated component to for variant 5.
 */
package app.hilt.base;

public interface PhotoTipComponent {
}
