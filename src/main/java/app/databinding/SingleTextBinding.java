/*
 * Abstract binding that keeps one TextView passed in by a subclass, reports layout version 0 and
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int layoutVersion;

    public final TextView textView;

    static {
        layoutVersion = 0;
    }

    public SingleTextBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.textView = textView;
    }
}
