/*
 * Locates a reminder list screen's views and passes the card at slot 0 and the list at slot 6 to
 * MaterialCardRecyclerBinding. It has no variables, so the rebind pass only clears the dirty bit
 * set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ReminderListBinding extends MaterialCardRecyclerBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glStart, 1);
    sViewsWithIds.put(R.id.glEnd, 2);
    sViewsWithIds.put(R.id.tvReminder, 3);
    sViewsWithIds.put(R.id.ivAddReminder, 4);
    sViewsWithIds.put(R.id.tvAddReminder, 5);
    sViewsWithIds.put(R.id.rvReminder, 6);
  }

  public long dirtyFlags = -1;

  public ReminderListBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }

  private ReminderListBinding(View root, Object[] bindings) {
    super(null, root, (MaterialCardView) bindings[0], (RecyclerView) bindings[6]);
    // Clearing the card's binding tag after mapBindings marks it as processed. The binding itself
    // is then stored on the root under R.id.dataBinding.
    this.card.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This replaces the initial -1 with 0x2, which hasPendingBindings reports until
      // executeBindings clears it.
      dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
