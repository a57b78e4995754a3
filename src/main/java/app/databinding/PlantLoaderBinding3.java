/*
 * Abstract data binding for a loading view with one text label; a subclass supplies the label view
 * and binds the text value to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class PlantLoaderBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView textView;

    public String text;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlantLoaderBinding3(Object bindingComponent, View view, TextView textView) {
        super(bindingComponent, view, 0);
        this.textView = textView;
    }
}
