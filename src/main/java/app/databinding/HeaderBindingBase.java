/*
 * Abstract base that keeps four views of a header layout for its subclasses: two texts, a content
 * layout and the root constraint layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class HeaderBindingBase
        extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;

    public final LinearLayoutCompat contentLayout;

    public final ConstraintLayout rootLayout;

    public final TextView subtitleText;

    public HeaderBindingBase(
            View view,
            TextView titleText,
            TextView subtitleText,
            LinearLayoutCompat contentLayout,
            ConstraintLayout rootLayout,
            Object component) {

        // The component arrives as the last constructor argument but is passed first here, with
        // zero observed fields.
        super(component, view, 0);

        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
    }
}
