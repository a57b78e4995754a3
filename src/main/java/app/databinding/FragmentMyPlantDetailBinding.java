/*
 * Abstract binding base for a plant detail screen with three cards (each with an icon and a
 * label), two animations, a content group, a list and a pager. It also holds three Boolean flags
 * and a text value. Setters for the three flags are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyPlantDetailBinding extends ViewDataBinding {
    public final MaterialCardView cardFirst;
    public final MaterialCardView cardSecond;
    public final MaterialCardView cardThird;
    public final LottieAnimationView animationFirst;
    public final LottieAnimationView animationSecond;
    public final Group groupContent;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final TextView labelFirst;
    public final TextView labelSecond;
    public final TextView labelThird;
    public final RecyclerView listView;
    public final ViewPager2 pager;
    /**
     * Boxed Booleans, so each stays null until it is set.
     */
    public Boolean mFlagFirst;
    public Boolean mFlagSecond;
    public String mTextValue;
    public Boolean mFlagThird;

    /**
     * Parameters come in a different order from the fields. After the three cards and the group
     * come the first two icons, then both animations, then the third icon, the list, the three
     * labels and the pager. Callers must keep this order, because same-typed icons, labels and
     * cards would still compile if swapped.
     */
    public FragmentMyPlantDetailBinding(Object _bindingComponent, View _root
            , MaterialCardView cardFirst, MaterialCardView cardSecond, MaterialCardView cardThird
            , Group groupContent, ImageView iconFirst, ImageView iconSecond
            , LottieAnimationView animationFirst, LottieAnimationView animationSecond
            , ImageView iconThird, RecyclerView listView, TextView labelFirst, TextView labelSecond
            , TextView labelThird, ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.groupContent = groupContent;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.animationFirst = animationFirst;
        this.animationSecond = animationSecond;
        this.iconThird = iconThird;
        this.listView = listView;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.pager = pager;
    }

    /**
     * Each setter stores its flag and marks it for the next binding pass.
     */
    public abstract void setFlagFirst(Boolean flagFirst);
    public abstract void setFlagSecond(Boolean flagSecond);
    public abstract void setFlagThird(Boolean flagThird);
}
