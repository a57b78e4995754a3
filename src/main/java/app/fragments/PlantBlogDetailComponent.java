/*
 * Empty interface declaring no members; it has meaning only as a type.
 */
package app.fragments;

public interface PlantBlogDetailComponent {

}
