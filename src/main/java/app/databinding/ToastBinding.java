package app.databinding;

import android.view.View;

/**
 * Base for a toast view with no bound variables.
 */
public abstract class ToastBinding extends a2.f_2 {

    public ToastBinding(Object bindingComponent, View view) {
        super(view, 0, bindingComponent);
    }
}
