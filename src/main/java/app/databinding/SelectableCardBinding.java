/*
 * Abstract data binding for a selectable card with an image and a text label. A subclass supplies
 * the views and binds the selected flag, image URL and text values. selected is boxed, so it may
 * be null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SelectableCardBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout layout;

    public final ImageView imageView;

    public final TextView textView;

    public Boolean selected;

    public String imageUrl;

    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public SelectableCardBinding(Object bindingComponent, View view, ConstraintLayout layout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.textView = textView;
    }
}
