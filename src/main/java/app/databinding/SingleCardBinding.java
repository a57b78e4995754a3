/*
 * Abstract data binding base that holds a single MaterialCardView and observes no fields;
 * subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleCardBinding extends ViewDataBinding {
    public SingleCardBinding(Object bindingComponent, View root, MaterialCardView cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }

    public final MaterialCardView cardView;
}
