/*
 * Abstract base for a list screen that keeps a title text, a RecyclerView and the binding of an
 * included item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase
        extends androidx.databinding.ViewDataBinding {

    public final AppCompatTextView titleText;

    public final ImageTitleBinding3 item;

    public final RecyclerView recyclerView;

    public ListBindingBase(
            Object component,
            View view,
            AppCompatTextView titleText,
            ImageTitleBinding3 item,
            RecyclerView recyclerView) {

        // Declares one observed local field, where the other bases here pass zero.
        super(component, view, 1);

        this.titleText = titleText;
        this.item = item;
        this.recyclerView = recyclerView;
    }
}
