/*
 * Abstract binding base that holds the point text view for subclasses and declares no observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PointViewBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;

    public final TextView pointText;

    static {
        DEFAULT_ID = 0;
    }

    public PointViewBinding(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.pointText = textView;
    }
}
