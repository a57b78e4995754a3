/*
 * Gives the reminder date row's subclass a final, typed reference to its single date text, set
 * once in the constructor, with no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the date row (layout_my_reminder); its one bound view is the date text.
 */
public abstract class DateBindingBase extends ViewDataBinding {
    public final TextView tvDate;

    protected DateBindingBase(Object _bindingComponent, View _root, TextView tvDate) {
        super(_bindingComponent, _root, 0);
        this.tvDate = tvDate;
    }
}
