/*
 * Abstract base binding that exposes three text views and a constraint layout to subclasses, with
 * no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final ConstraintLayout rootLayout;

    public ItemBaseBinding(Object _bindingComponent, View _root
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , ConstraintLayout rootLayout
    ) {
        // Registers zero observable local fields; the four views are stored exactly in
        // constructor-argument order, which subclass casts must follow.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.rootLayout = rootLayout;
    }

}
