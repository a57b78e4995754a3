/*
 * Abstract base that stores three views of a list header for subclasses: a title, a list layout
 * and the root constraint layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ListHeaderBindingBase
        extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final TextView titleText;

    public final LinearLayoutCompat listLayout;

    public final ConstraintLayout rootLayout;

    public ListHeaderBindingBase(
            View view,
            TextView titleText,
            LinearLayoutCompat listLayout,
            ConstraintLayout rootLayout,
            Object component) {

        // The component is the last parameter but goes first to super, and zero means no observed
        // fields.
        super(component, view, 0);

        this.titleText = titleText;
        this.listLayout = listLayout;
        this.rootLayout = rootLayout;
    }
}
