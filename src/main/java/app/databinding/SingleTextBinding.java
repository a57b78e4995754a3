package app.databinding;

import android.view.View;
import android.widget.TextView;

import databinding.BaseViewBinding;

/**
 * Binding for a layout with one TextView and no included bindings.
 */
public abstract class SingleTextBinding extends BaseViewBinding {
    public static final int layoutVersion;

    public final TextView textView;

    static {
        layoutVersion = 0;
    }

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(view, 0, obj);
        this.textView = textView;
    }
}
