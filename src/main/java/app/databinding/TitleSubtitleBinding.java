/*
 * Abstract data binding base holding a root ConstraintLayout with title and subtitle texts, plus
 * public title and subtitle strings for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
    public TitleSubtitleBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public static final int layoutVersion = 0;
    /**
     * These are plain fields, so assigning them here schedules no rebind.
     */
    public String subtitle;
    public String title;
}
