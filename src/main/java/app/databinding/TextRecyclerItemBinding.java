/*
 * Abstract base holding a TextView and a RecyclerView for a layout made of a heading and a list.
 * AddToMyPlantsBinding fills both fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerItemBinding
        extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView itemList;

    public TextRecyclerItemBinding(Object obj
            , View view, TextView textView,
                                   RecyclerView recyclerView) {
        // sVersion (0) is the local field count, so no observable fields are tracked.
        super(obj, view, sVersion);
        this.titleText = textView;
        this.itemList = recyclerView;
    }

    public static final int sVersion = 0;
}
