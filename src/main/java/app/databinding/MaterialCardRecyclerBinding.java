package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.BaseViewBinding;

/**
 * Binding for a card holding a list, used as an include inside the plant details layout.
 */
public abstract class MaterialCardRecyclerBinding extends BaseViewBinding {

    public final MaterialCardView card;
    public final RecyclerView recyclerView;

    public MaterialCardRecyclerBinding(Object _bindingComponent, View _root, MaterialCardView materialCardView, RecyclerView recyclerView) {
        // 0: this layout has no included bindings of its own.
        super(_root, 0, _bindingComponent);
        this.card = materialCardView;
        this.recyclerView = recyclerView;
    }
}
