/*
 * Abstract base holding an icon ImageView and a label TextView; it declares no variables and
 * passes bindingIndex (0) to the base class as the observed field count.
 */
package app.databinding;

import android.view.View;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final android.widget.ImageView iconView;
    public final android.widget.TextView labelView;
    public static final int bindingIndex = 0;

    public IconTextBinding(Object _bindingComponent, View _root, android.widget.ImageView iconView, android.widget.TextView labelView) {
        super(_bindingComponent, _root, bindingIndex);
        this.iconView = iconView;
        this.labelView = labelView;
    }

}
