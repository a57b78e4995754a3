/*
 * Abstract binding for a tabbed onboarding screen. It holds three tab containers, two tab icons, a
 * TabLayout, a ViewPager2, a Lottie animation view and the offline view. It also keeps three
 * Boolean flags whose abstract setters concrete subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingTabsBinding extends ViewDataBinding {
    /**
     * These flags are boxed, so each can hold null as well as true or false.
     */
    public Boolean showThird;

    public abstract void setShowFirst(Boolean bool);

    public abstract void setShowSecond(Boolean bool);

    public abstract void setShowThird(Boolean bool);

    public final LottieAnimationView animationView;
    public final ImageView iconOne;
    public final ImageView iconTwo;

    public Boolean showFirst;

    public Boolean showSecond;

    public final TabLayout tabLayout;
    public final LinearLayout tabOne;
    public final LinearLayout tabThree;
    public final LinearLayout tabTwo;

    public final ViewPager2 viewPager;

    /** Shown while the device is offline. */
    public final View noInternetView;

    public OnboardingTabsBinding(Object obj, View view, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ImageView imageView, ImageView imageView2, TabLayout tabLayout, LottieAnimationView lottieAnimationView, ViewPager2 viewPager2, View noInternetView) {
        // The 0 declares no observable local fields to ViewDataBinding.
        super(obj, view, 0);
        // The three LinearLayout arguments land in tabOne, tabTwo and tabThree in that order, so
        // subclasses must pass them in tab order.
        this.tabOne = linearLayout;
        this.tabTwo = linearLayout2;
        this.tabThree = linearLayout3;
        // The two ImageView arguments become iconOne and iconTwo, in that order.
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.tabLayout = tabLayout;
        this.animationView = lottieAnimationView;
        this.viewPager = viewPager2;
        this.noInternetView = noInternetView;
    }
}
