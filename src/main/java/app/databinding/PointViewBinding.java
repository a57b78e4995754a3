package app.databinding;

import android.view.View;
import android.widget.TextView;

import binding.BaseBinding;

/**
 * Base binding exposing the point text view for point badge layouts.
 */
public abstract class PointViewBinding extends BaseBinding {
    public static final int DEFAULT_ID;

    public final TextView pointText;

    static {
        DEFAULT_ID = 0;
    }

    public PointViewBinding(Object obj, View view, TextView textView) {
        // Zero observable fields, so no listeners are registered by the base.
        super(view, 0, obj);
        this.pointText = textView;
    }
}
