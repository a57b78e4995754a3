/*
 * Abstract data binding for a plant search screen. A subclass passes in each view of the screen
 * together with the binding of an included toolbar, and the constructor stores them in final
 * fields. searchEnabled holds a flag for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentSearchPlantBinding extends androidx.databinding.ViewDataBinding {

    public final EditText searchInput;

    /**
     * Each Group switches the visibility of all the views it references together.
     */
    public final Group emptyGroup;

    public final Group resultGroup;

    public final ImageView searchIcon;

    public final LottieAnimationView loadingAnimation;

    public final LottieAnimationView emptyAnimation;

    public final ImageView closeIcon;

    /**
     * Binding of the included toolbar layout, whose views are reached through it.
     */
    public final ImageTextBinding toolbar;

    public final RecyclerView resultsList;

    public final TextView emptyText;

    public final TextView hintText;

    /**
     * Boxed, so it can be null.
     */
    public Boolean searchEnabled;

    public FragmentSearchPlantBinding(Object bindingComponent, View view, EditText editText, Group group, Group group2, ImageView imageView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, ImageView imageView2, ImageTextBinding toolbarBinding, RecyclerView recyclerView, TextView emptyText, TextView hintText) {
        super(bindingComponent, view, 1);
        this.searchInput = editText;
        this.emptyGroup = group;
        this.resultGroup = group2;
        this.searchIcon = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.emptyAnimation = lottieAnimationView2;
        this.closeIcon = imageView2;
        this.toolbar = toolbarBinding;
        this.resultsList = recyclerView;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }

}
