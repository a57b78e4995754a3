/*
 * Abstract base binding for an onboarding-style screen. It stores a title, a frame container, a
 * root layout, a list, an empty-state text and a ViewPager2 for subclasses to fill, and it binds
 * no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBinding3 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    // views
    public final TextView titleView;
    public final FrameLayout frameContainer;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final ViewPager2 pager;

    static {
        // NONE is fixed at 0 and has no other use in this class.
        NONE = 0;
    }

    public OnboardingBinding3(Object _bindingComponent, View _root
        , TextView titleView
        , FrameLayout frameContainer
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , TextView emptyView
        , ViewPager2 pager
    ) {
        // Registers zero observable local fields. Each view is stored in the position given by its
        // constructor argument, so subclass casts must keep that order.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.frameContainer = frameContainer;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.pager = pager;
    }

}
