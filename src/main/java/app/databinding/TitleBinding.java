/*
 * Abstract base holding one title TextView and a titleText variable for subclasses to bind; it
 * passes bindingIndex (0) to the base class as the observed field count.
 */
package app.databinding;

import android.view.View;

public abstract class TitleBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final android.widget.TextView titleView;
    // variables
    public String titleText;
    public static final int bindingIndex = 0;

    public TitleBinding(Object _bindingComponent, View _root, android.widget.TextView titleView) {
        super(_bindingComponent, _root, bindingIndex);
        this.titleView = titleView;
    }

}
