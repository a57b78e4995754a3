/*
 * Abstract data binding for a plant history entry with a date label and a list; a subclass
 * supplies both views, and the constructor stores them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PlantHistoryBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final RecyclerView recyclerView;

    public final TextView dateText;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlantHistoryBinding(Object bindingComponent, View view, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.dateText = textView;
    }
}
