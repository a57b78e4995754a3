/*
 * Abstract binding that holds a MaterialCardView and a RecyclerView passed in by a subclass; it
 * passes zero as the local observable-field count, so it observes no fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialCardRecyclerBinding extends ViewDataBinding {

    public final MaterialCardView card;
    public final RecyclerView recyclerView;

    public MaterialCardRecyclerBinding(Object _bindingComponent, View _root, MaterialCardView materialCardView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.card = materialCardView;
        this.recyclerView = recyclerView;
    }
}
