/*
 * Abstract data binding base holding a ConstraintLayout group and a RecyclerView from the inflated
 * layout, with no bound variables of its own and no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class GalleryGroupBinding extends ViewDataBinding {
    public GalleryGroupBinding(Object bindingComponent, View root, Group groupView, RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.groupView = groupView;
        this.recyclerView = recyclerView;
    }

    public final Group groupView;
    public final RecyclerView recyclerView;
}
