/*
 * Holds the icon and label views of an image-and-text layout as final fields, plus title and
 * subtitle string fields. This class declares no setters or binding logic for those strings, and
 * NONE is a constant 0 that nothing here reads.
 */
package app.databinding;

public abstract class ImageTextBinding5 extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public ImageTextBinding5(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.ImageView icon, android.widget.TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    public final android.widget.ImageView icon;
    public final android.widget.TextView label;
    public java.lang.String title;
    public java.lang.String subtitle;
}
