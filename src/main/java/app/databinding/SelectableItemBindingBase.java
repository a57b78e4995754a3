/*
 * Abstract base for a selectable row layout that stores a checkbox, three layouts and six text
 * views, plus three public String values (email, name, phone) that callers or subclasses may
 * assign. It has no binding logic of its own, so turning these values into view content is left to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SelectableItemBindingBase
    extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;

    /**
     * These fields are public, mutable and send no notification, so writing one does not by itself
     * mark the binding dirty.
     */
    public String emailValue;

    public String nameValue;

    public String phoneValue;

    public final LinearLayout container;

    public final CheckBox checkBox;

    public final RelativeLayout rowLayout;

    public final ConstraintLayout cardLayout;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public SelectableItemBindingBase(
            Object component,
            View view,
            LinearLayout container,
            CheckBox checkBox,
            RelativeLayout rowLayout,
            ConstraintLayout cardLayout,
            TextView labelOne,
            TextView labelTwo,
            TextView labelThree,
            TextView labelFour,
            TextView labelFive,
            TextView labelSix) {

        // Passes zero observed fields, so this base tracks no child observable.
        super(component, view, 0);

        this.container = container;
        this.checkBox = checkBox;
        this.rowLayout = rowLayout;
        this.cardLayout = cardLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }
}
