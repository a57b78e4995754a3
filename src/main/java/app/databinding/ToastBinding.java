/*
 * Abstract data binding for a toast layout that holds no views or values.
 */
package app.databinding;

import android.view.View;

public abstract class ToastBinding extends androidx.databinding.ViewDataBinding {

    public ToastBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
