package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import binding.DataBindingUtil;

/**
 * Base exposing one card view.
 */
public abstract class SingleCardBinding extends DataBindingUtil {
    public SingleCardBinding(Object bindingComponent, View root, MaterialCardView cardView) {
        super(root, 0, bindingComponent);
        this.cardView = cardView;
    }

    public final MaterialCardView cardView;
}
