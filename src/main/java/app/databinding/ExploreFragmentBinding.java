/*
 * Gives the explore screen's subclass typed, final references to its search, list, loading and
 * status views, plus one variable, mIsNoInternet. The base only stores and returns that value;
 * writing it and redrawing the status texts is left to the subclass's setIsNoInternet.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Base for the explore screen (fragment_explore): search bar, result list, loader and the
 * error/no-data states; isNoInternet picks the error texts.
 */
public abstract class ExploreFragmentBinding extends ViewDataBinding {
    /**
     * A plain View, not an ImageView, so only View methods apply without a cast.
     */
    public final View clearSearchVoice;
    public final EditText searchViewExplore;
    /**
     * Each Group changes the visibility of all its referenced views at once, so the animation and
     * the texts are shown or hidden as sets.
     */
    public final Group statusAnimation;
    public final Group statusText;
    public final ImageView clearSearch;
    public final LottieAnimationView errorAnimation;
    public final LottieAnimationView loadingAnim;
    public final ImageView searchViewVoice;
    public final ProgressBar progressBar;
    public final RecyclerView exploreListView;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final LottieAnimationView closeExplore;

    /**
     * A boxed Boolean that stays null until setIsNoInternet runs, so readers must handle null as
     * well as true and false.
     */
    protected Boolean mIsNoInternet;

    protected ExploreFragmentBinding(Object _bindingComponent, View _root, View clearSearchVoice,
            EditText searchViewExplore, Group statusAnimation, Group statusText, ImageView clearSearch,
            LottieAnimationView errorAnimation, LottieAnimationView loadingAnim, ImageView searchViewVoice,
            ProgressBar progressBar, RecyclerView exploreListView, TextView tvSubtitle, TextView tvTitle,
            LottieAnimationView closeExplore) {
        super(_bindingComponent, _root, 0);
        this.clearSearchVoice = clearSearchVoice;
        this.searchViewExplore = searchViewExplore;
        this.statusAnimation = statusAnimation;
        this.statusText = statusText;
        this.clearSearch = clearSearch;
        this.errorAnimation = errorAnimation;
        this.loadingAnim = loadingAnim;
        this.searchViewVoice = searchViewVoice;
        this.progressBar = progressBar;
        this.exploreListView = exploreListView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.closeExplore = closeExplore;
    }

    /**
     * Subclasses must store the value in mIsNoInternet for getIsNoInternet to return it.
     */
    public abstract void setIsNoInternet(Boolean isNoInternet);

    public Boolean getIsNoInternet() {
        return mIsNoInternet;
    }
}
