/*
 * Abstract base for a card row with an icon, a title, a subtitle, a divider and a switch, plus two
 * String fields and a Boolean field that start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

public abstract class SwitchCardBinding
        extends androidx.databinding.ViewDataBinding {

    public final MaterialCardView cardView;

    public final View dividerView;

    public final ImageView iconView;

    public final TextView subtitleView;

    public final SwitchCompat toggleSwitch;

    public final TextView titleView;

    public String descriptionText;

    public String nameText;

    /**
     * This is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean checkedFlag;

    /**
     * The parameter order differs from the fields: divider, icon, card and switch come first, then
     * the subtitle TextView before the title TextView.
     */
    public SwitchCardBinding(Object obj, View view, View view2, ImageView imageView,
                             MaterialCardView materialCardView, SwitchCompat switchCompat,
                             TextView textView, TextView textView2) {
        // The local field count is 0, so no observable fields are tracked.
        super(obj, view, 0);
        this.dividerView = view2;
        this.iconView = imageView;
        this.cardView = materialCardView;
        this.toggleSwitch = switchCompat;
        this.subtitleView =
                textView;
        this.titleView = textView2;
    }

    public static final int sVersion = 0;
}
