/*
 * Gives layouts with no bound views a common ViewDataBinding base; the zero passed at construction
 * leaves the binding no local fields to observe.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the layouts whose views are all static (item_counter, dialog_loading): no bound view
 * is kept as a field.
 */
public abstract class LightMeterComponent extends ViewDataBinding {

    protected LightMeterComponent(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
