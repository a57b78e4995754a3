/*
 * Abstract binding base that keeps a ConstraintLayout Group and a RecyclerView handed in by a
 * subclass; the 0 passed to super means it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GroupRecyclerBinding extends androidx.databinding.ViewDataBinding {
  public final Group group;
  
  public final RecyclerView recyclerView;
  
  public GroupRecyclerBinding(Object bindingComponent, View root, Group group, RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.group = group;
    this.recyclerView = recyclerView;
  }
}
