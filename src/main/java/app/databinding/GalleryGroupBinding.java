package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import binding.DataBindingUtil;

/**
 * Base exposing a constraint Group and a RecyclerView.
 */
public abstract class GalleryGroupBinding extends DataBindingUtil {
    public GalleryGroupBinding(Object bindingComponent, View root, Group groupView, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.groupView = groupView;
        this.recyclerView = recyclerView;
    }

    public final Group groupView;
    public final RecyclerView recyclerView;
}
