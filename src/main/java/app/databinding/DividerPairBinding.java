package app.databinding;

import android.view.View;

/**
 * Base holding two divider views. It has no bound variables.
 */
public abstract class DividerPairBinding extends a2.f_2 {

    public final View topDivider;

    public final View bottomDivider;

    public DividerPairBinding(Object bindingComponent, View view, View topDivider, View bottomDivider) {
        super(view, 0, bindingComponent);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
