/*
 * Abstract binding base for a card holding four reminder-type items, each kept as its own
 * IconTextBaseBinding child.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class ReminderTypeListBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public final IconTextBaseBinding firstTypeItem;
    public final IconTextBaseBinding fourthTypeItem;
    public final IconTextBaseBinding secondTypeItem;
    public final IconTextBaseBinding thirdTypeItem;

    public ReminderTypeListBinding(Object _bindingComponent, View _root
            , MaterialCardView cardView, IconTextBaseBinding firstTypeItem, IconTextBaseBinding fourthTypeItem
            , IconTextBaseBinding secondTypeItem, IconTextBaseBinding thirdTypeItem) {
        // Unlike the other bases here, which pass zero, this asks the base class to reserve four
        // observed local field slots.
        super(_bindingComponent, _root, 4);
        this.cardView = cardView;
        this.firstTypeItem = firstTypeItem;
        this.fourthTypeItem = fourthTypeItem;
        this.secondTypeItem = secondTypeItem;
        this.thirdTypeItem = thirdTypeItem;
    }
}
