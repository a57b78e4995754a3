/*
 * Abstract binding for a container that holds primary, secondary and value labels. It keeps
 * primary and secondary strings and declares an abstract setter for each.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public String secondary;

    public final ConstraintLayout container;
    public final TextView primaryLabel;
    public final TextView secondaryLabel;
    public final TextView valueLabel;

    public String primary;

    public abstract void setPrimary(String str);

    public abstract void setSecondary(String str);

    public TextPairBinding2(Object obj, View view, TextView textView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(obj, view, 0);
        // The arguments come in this order: the first TextView is primaryLabel, then the
        // container, then secondaryLabel, then valueLabel.
        this.primaryLabel = textView;
        this.container = constraintLayout;
        this.secondaryLabel = textView2;
        this.valueLabel = textView3;
    }
}
