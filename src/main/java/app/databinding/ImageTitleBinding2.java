/*
 * Abstract base for a binding with one icon and one label. Subclasses pass their inflated views in
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding2 extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of observed local fields; 0 means no observable
     * fields are tracked.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Plain public fields with no change tracking here. Assigning them does not mark anything
     * dirty.
     */
    public String title;
    public String subtitle;

    public final ImageView icon;
    public final TextView label;

    public ImageTitleBinding2(
            Object bindingComponent,
            View root,
            ImageView icon,
            TextView label) {

        super(bindingComponent, root, DEFAULT_INDEX);
        this.icon = icon;
        this.label = label;
    }
}
