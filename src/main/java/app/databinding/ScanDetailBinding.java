/*
 * Abstract data binding base for the activity_in_app_subscription layout. It holds a title, a
 * content layout, three RecyclerViews, two more texts and a divider view. Its inflate method goes
 * through DataBindingUtil, which creates the concrete binding that is registered for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ScanDetailBinding extends ViewDataBinding {
    public ScanDetailBinding(Object bindingComponent, View root, TextView titleText, LinearLayout contentLayout, RecyclerView featureRecycler, RecyclerView precautionRecycler, RecyclerView subscriptionRecycler, TextView moreDetailText, TextView termsText, View divider) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.featureRecycler = featureRecycler;
        this.precautionRecycler = precautionRecycler;
        this.subscriptionRecycler = subscriptionRecycler;
        this.moreDetailText = moreDetailText;
        this.termsText = termsText;
        this.divider = divider;
    }

    public final TextView titleText;
    public final LinearLayout contentLayout;
    public final RecyclerView featureRecycler;
    public final RecyclerView precautionRecycler;
    public final RecyclerView subscriptionRecycler;
    public final TextView moreDetailText;
    public final TextView termsText;
    public final View divider;

    public static final int layoutVersion = 0;

    public static ScanDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The result type is inferred from the method's return type, so if the layout's binding is
        // not a ScanDetailBinding the cast fails with ClassCastException. When attachToRoot is
        // true, the inflated view is added to root.
        return androidx.databinding.DataBindingUtil.inflate(inflater, plant.identifier.plantparentai.app.R.layout.activity_in_app_subscription, root, attachToRoot);
    }
}
