/*
 * Abstract base holding a title TextView and a subtitle TextView, plus two public String fields
 * and a boxed Boolean that start out null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class DetailTextBinding
        extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public String primaryText;

    public Boolean enabledFlag;

    public String secondaryText;

    public DetailTextBinding(Object obj, View view, TextView textView,
                             TextView textView2) {
        // The local field count is 0, so no observable fields are tracked.
        super(obj, view, 0);
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public static final int sVersion = 0;
}
