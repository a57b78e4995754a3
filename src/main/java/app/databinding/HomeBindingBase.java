/*
 * Abstract base that holds six final view references from the home layout, set once in the
 * constructor. It tracks no observable fields. Subclasses such as HomeBinding2 choose which layout
 * view fills each field and supply the binding methods.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class HomeBindingBase
        extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final TextView proText;

    public final ImageView historyIcon;

    public final RecyclerView problemsList;

    public final LottieAnimationView loadingAnimation;

    public final TextView seeAllText;

    public HomeBindingBase(
            Object component,
            View view,
            TextView titleText,
            TextView proText,
            ImageView historyIcon,
            RecyclerView problemsList,
            LottieAnimationView loadingAnimation,
            TextView seeAllText) {

        super(component, view, 0);

        this.titleText = titleText;
        this.proText = proText;
        this.historyIcon = historyIcon;
        this.problemsList = problemsList;
        this.loadingAnimation = loadingAnimation;
        this.seeAllText = seeAllText;
    }
}
