/*
 * Abstract data binding base for a result row. It holds two ConstraintLayouts, an image, a title,
 * a subtitle and a divider view; it binds nothing itself and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ScanResultBinding extends ViewDataBinding {
    public ScanResultBinding(Object bindingComponent, View root, ConstraintLayout containerLayout, ImageView imageView, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, View divider) {
        // Subclasses pass in the six views from their mapped array; the zero means no observable
        // fields are tracked.
        super(bindingComponent, root, 0);
        this.containerLayout = containerLayout;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public final ConstraintLayout containerLayout;
    public final ImageView imageView;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;
}
