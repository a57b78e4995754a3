/*
 * Abstract base for a home screen layout. It holds references to its container layouts, five lists
 * with five labels, two constraint groups, a hero image and three nested bindings for included
 * layouts, plus a placeholder Drawable variable. Subclasses pass every view in one positional
 * constructor call and implement the binding logic; the base class is told to observe three local
 * fields.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class HomeContentBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.LinearLayoutCompat tabBar;
    public final android.widget.LinearLayout contentLayout;
    public final androidx.constraintlayout.widget.Group groupOne;
    public final androidx.constraintlayout.widget.Group groupTwo;
    /**
     * Included layouts are kept as bindings rather than views. An outer binding that owns them
     * forwards invalidation, execution and the lifecycle owner to them, as BlogScreenBinding does
     * with its toolbar.
     */
    public final ShimmerPlaceholderBinding headerBinding;
    public final LoadingBinding toolbarBinding;
    public final android.widget.ImageView heroImage;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final SingleCardBinding cardBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout extraLayout;
    public final androidx.recyclerview.widget.RecyclerView listOne;
    public final androidx.recyclerview.widget.RecyclerView listTwo;
    public final androidx.recyclerview.widget.RecyclerView listThree;
    public final androidx.recyclerview.widget.RecyclerView listFour;
    public final androidx.recyclerview.widget.RecyclerView listFive;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    // variables
    public Drawable placeholderDrawable;

    /**
     * Arguments are matched by position. Swapping two parameters of the same type, such as listOne
     * and listTwo, still compiles but binds the wrong views.
     */
    public HomeContentBinding(Object _bindingComponent, View _root, androidx.constraintlayout.widget.ConstraintLayout rootLayout, androidx.appcompat.widget.LinearLayoutCompat tabBar, android.widget.LinearLayout contentLayout, androidx.constraintlayout.widget.Group groupOne, androidx.constraintlayout.widget.Group groupTwo, ShimmerPlaceholderBinding headerBinding, LoadingBinding toolbarBinding, android.widget.ImageView heroImage, androidx.constraintlayout.widget.ConstraintLayout bottomLayout, SingleCardBinding cardBinding, androidx.constraintlayout.widget.ConstraintLayout extraLayout, androidx.recyclerview.widget.RecyclerView listOne, androidx.recyclerview.widget.RecyclerView listTwo, androidx.recyclerview.widget.RecyclerView listThree, androidx.recyclerview.widget.RecyclerView listFour, androidx.recyclerview.widget.RecyclerView listFive, android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree, android.widget.TextView labelFour, android.widget.TextView labelFive) {
        // Tells the base class to size its table of observed local fields for three entries.
        super(_bindingComponent, _root, 3);
        this.rootLayout = rootLayout;
        this.tabBar = tabBar;
        this.contentLayout = contentLayout;
        this.groupOne = groupOne;
        this.groupTwo = groupTwo;
        this.headerBinding = headerBinding;
        this.toolbarBinding = toolbarBinding;
        this.heroImage = heroImage;
        this.bottomLayout = bottomLayout;
        this.cardBinding = cardBinding;
        this.extraLayout = extraLayout;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.listFour = listFour;
        this.listFive = listFive;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }

}
