/*
 * Abstract data-binding base that holds a text view, a linear layout and a constraint layout of a
 * result header layout for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ResultHeaderBindingBase extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;
    public final TextView textView;
    public final ConstraintLayout constraintLayout;

    public ResultHeaderBindingBase(
            View root,
            final TextView textView,
            final LinearLayoutCompat linearLayout,
            final ConstraintLayout constraintLayout,
            final Object bindingComponent
    ) {
        // The binding component is the last constructor parameter but is passed first to the
        // superclass, with no observable local fields.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.linearLayout = linearLayout;
        this.constraintLayout = constraintLayout;
    }
}
