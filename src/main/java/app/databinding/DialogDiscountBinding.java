/*
 * Finds the discount dialog's views by id once and keeps them in final fields, so callers fill the
 * prices and attach click handlers without repeated lookups. Both inflate overloads end in bind,
 * which is also the entry point when the view already exists.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import plant.identifier.plantparentai.app.R;

/**
 * View binding of dialog_discount: the offer title, the actual and discounted prices (each split
 * in a whole part and a fraction), and the upgrade and cancel buttons.
 */
public final class DialogDiscountBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as the LinearLayout that bind
     * casts the root to.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView actualAmountOneTv;
    @NonNull
    public final TextView actualAmountTwoTv;
    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView discountedAmountOneTv;
    @NonNull
    public final TextView discountedAmountTwoTv;
    @NonNull
    public final TextView offerTitleTv;
    @NonNull
    public final TextView upgradeTv;

    private DialogDiscountBinding(@NonNull LinearLayout rootView, @NonNull TextView actualAmountOneTv,
            @NonNull TextView actualAmountTwoTv, @NonNull TextView cancelTv,
            @NonNull TextView discountedAmountOneTv, @NonNull TextView discountedAmountTwoTv,
            @NonNull TextView offerTitleTv, @NonNull TextView upgradeTv) {
        this.rootView = rootView;
        this.actualAmountOneTv = actualAmountOneTv;
        this.actualAmountTwoTv = actualAmountTwoTv;
        this.cancelTv = cancelTv;
        this.discountedAmountOneTv = discountedAmountOneTv;
        this.discountedAmountTwoTv = discountedAmountTwoTv;
        this.offerTitleTv = offerTitleTv;
        this.upgradeTv = upgradeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and false, so the returned root has no parent and takes no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand, so the call returns
        // the layout's own root rather than the parent, and bind gets the right view.
        View root = inflater.inflate(R.layout.dialog_discount, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscountBinding bind(@NonNull View rootView) {
        // The cast requires the given view to be a LinearLayout; any other root throws
        // ClassCastException before any lookup.
        return new DialogDiscountBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.actual_amount_one_tv),
                rootView.findViewById(R.id.actual_amount_two_tv),
                rootView.findViewById(R.id.cancel_tv),
                rootView.findViewById(R.id.discounted_amount_one_tv),
                rootView.findViewById(R.id.discounted_amount_two_tv),
                rootView.findViewById(R.id.offer_title_tv),
                rootView.findViewById(R.id.upgrade_tv));
    }
}
