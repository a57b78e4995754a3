/*
 * Abstract binding base shared by two layouts that differ in widget types. Its view fields use
 * common types, and each constructor stores a different set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

public abstract class ImageQualityBindingBase extends ViewDataBinding {
    public final View leadingView;
    public final View progressView;
    public final View containerView;
    public final TextView titleText;
    public final TextView detailText;
    public TextView valueText;

    /**
     * First form takes a guideline, a progress bar and four texts. The text passed as
     * containerView is stored as a plain View.
     */
    public ImageQualityBindingBase(Object _bindingComponent, View _root
            , Guideline leadingView, ProgressBar progressView, TextView titleText
            , TextView detailText, TextView containerView, TextView valueText) {
        super(_bindingComponent, _root, 0);
        this.leadingView = leadingView;
        this.progressView = progressView;
        this.titleText = titleText;
        this.detailText = detailText;
        this.containerView = containerView;
        this.valueText = valueText;
    }

    /**
     * Second form sets no valueText, so it stays null. valueText is the only non-final view field,
     * which lets this constructor skip it.
     */
    public ImageQualityBindingBase(Object _bindingComponent, View _root
            , ImageView leadingView, ImageView progressView, ConstraintLayout containerView
            , TextView titleText, TextView detailText) {
        super(_bindingComponent, _root, 0);
        this.leadingView = leadingView;
        this.progressView = progressView;
        this.containerView = containerView;
        this.titleText = titleText;
        this.detailText = detailText;
    }
}
