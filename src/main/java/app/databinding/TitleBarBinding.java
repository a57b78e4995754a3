/*
 * Abstract binding base holding a title text view and its ConstraintLayout container, with a
 * DEFAULT_ID constant of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final ConstraintLayout container;
    public final TextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    public TitleBarBinding(Object obj, View view, TextView textView, ConstraintLayout constraintLayout) {
        super(obj, view, 0);
        // The text view argument comes first and the container second.
        this.titleText = textView;
        this.container = constraintLayout;
    }
}
