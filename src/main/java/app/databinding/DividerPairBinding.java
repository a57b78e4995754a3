/*
 * Abstract data binding for a layout with two divider views; a subclass supplies both views, and
 * they are kept as final fields.
 */
package app.databinding;

import android.view.View;

public abstract class DividerPairBinding extends androidx.databinding.ViewDataBinding {

    public final View topDivider;

    public final View bottomDivider;

    public DividerPairBinding(Object bindingComponent, View view, View topDivider, View bottomDivider) {
        super(bindingComponent, view, 0);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
