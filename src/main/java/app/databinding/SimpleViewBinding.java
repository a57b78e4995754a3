/*
 * Abstract binding that keeps one View from its subclass; its constructor takes the root first and
 * the binding component last, and reorders them for the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final View rootView;

    static {
        layoutVersion = 0;
    }

    public SimpleViewBinding(View _root, View rootView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.rootView = rootView;
    }
}
