/*
 * Abstract data-binding base for a layout with one icon and one label; it keeps both views and the
 * title and subtitle strings that a subclass binds into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBindingBase extends ViewDataBinding {
    public static final int sDefaultFlag = 0;

    // Views
    public final ImageView iconView;
    public final TextView labelView;

    // Bound data
    public String mTitle;
    public String mSubtitle;

    public IconLabelBindingBase(
            final Object bindingComponent,
            View root,
            final ImageView iconView,
            final TextView labelView
    ) {
        // No observable local fields are tracked for this layout.
        super(bindingComponent, root, 0);

        // Assign fields
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
