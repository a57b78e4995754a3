package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a list screen with an included item binding.
 */
public abstract class ListBindingBase
        extends a2.f_2 {

    public final AppCompatTextView titleText;

    public final IncludedItemBinding item;

    public final RecyclerView recyclerView;

    public ListBindingBase(
            Object component,
            View view,
            AppCompatTextView titleText,
            IncludedItemBinding item,
            RecyclerView recyclerView) {

        // 1 is the included item binding, which the base presumably tracks as a child.
        super(view, 1, component);

        this.titleText = titleText;
        this.item = item;
        this.recyclerView = recyclerView;
    }
}
