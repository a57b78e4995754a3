/*
 * Abstract base for a result row that holds an icon, four text views and five public String
 * values. setSubtitle is its one abstract member, so each subclass decides how a new subtitle is
 * stored and shown.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ResultItemBindingBase
        extends androidx.databinding.ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public String description;

    public String detail;

    public String label;

    public String subtitle;

    public String title;

    public final ImageView icon;

    public final TextView primaryText;

    public final TextView secondaryText;

    public final TextView tertiaryText;

    public final TextView quaternaryText;

    public ResultItemBindingBase(
            Object component,
            View view,
            ImageView icon,
            TextView primaryText,
            TextView secondaryText,
            TextView tertiaryText,
            TextView quaternaryText) {

        super(component, view, 0);

        this.icon = icon;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
    }

    /**
     * Declared without a body, so every concrete subclass has to supply it; the other String
     * fields have no such hook here.
     */
    public abstract void setSubtitle(String subtitle);
}
