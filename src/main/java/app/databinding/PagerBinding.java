/*
 * Abstract base for a card with title and subtitle views that may also carry a list and a
 * ViewPager2. Its two constructors let subclasses supply either only the card and the texts, or
 * the full set.
 */
package app.databinding;

import android.view.View;

public abstract class PagerBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    /**
     * These two fields are not final. They stay null when the three-view constructor is used, so
     * code reading them has to handle null.
     */
    public androidx.recyclerview.widget.RecyclerView listView;
    public androidx.viewpager2.widget.ViewPager2 viewPager;

    public PagerBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView cardView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * This constructor takes the title before the card, unlike the first one; which constructor is
     * used depends on the number and types of the arguments.
     */
    public PagerBinding(Object _bindingComponent, View _root, android.widget.TextView titleView, com.google.android.material.card.MaterialCardView cardView, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView subtitleView, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.cardView = cardView;
        this.listView = listView;
        this.subtitleView = subtitleView;
        this.viewPager = viewPager;
    }

}
