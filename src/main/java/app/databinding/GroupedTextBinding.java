/*
 * Abstract binding base for a row with two view groups, a label and two value texts, plus a
 * visibility flag and two strings for a subclass to bind into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

public abstract class GroupedTextBinding extends ViewDataBinding {
    public static final int NONE;
    public final Group firstGroup;
    public final TextView firstValue;
    public final TextView primaryLabel;
    public final Group secondGroup;
    public final TextView secondValue;
    public Boolean mVisibleFlag;
    public String mPrimaryText;
    public String mSecondaryText;

    static {
        NONE = 0;
    }

    /**
     * The base is told of no observed local fields; the two Group parameters come first, then the
     * label and the two values.
     */
    public GroupedTextBinding(Object _bindingComponent, View _root
            , Group firstGroup, Group secondGroup, TextView primaryLabel, TextView firstValue
            , TextView secondValue) {
        super(_bindingComponent, _root, 0);
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.primaryLabel = primaryLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
