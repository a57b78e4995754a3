/*
 * Holds two image views, a root layout, a RecyclerView and a ViewPager2 as final fields for a
 * paging layout. It declares no variables and passes zero observable fields to ViewDataBinding, so
 * it adds no binding logic of its own. NONE is a constant 0 that this class does not read.
 */
package app.databinding;

public abstract class PagerBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int NONE = 0;

    public PagerBinding2(java.lang.Object _bindingComponent, android.view.View _root
        , android.widget.ImageView leftImage, android.widget.ImageView rightImage, androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView, androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
}
