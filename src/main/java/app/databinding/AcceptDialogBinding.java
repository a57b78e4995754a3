/*
 * Binds the accept dialog layout. The constructor finds its views through mapBindings and the
 * viewIds table, then passes the button, the read-more container and the root layout to the base
 * class. It also registers itself on the root view. No variables are bound, so a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class AcceptDialogBinding extends ResultHeaderBindingBase {
  /**
   * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root, so
   * the array needs 6 entries for ids mapped to 1 through 5.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.tvHeader, 1);
    viewIds.put(R.id.tvDetail, 2);
    viewIds.put(R.id.btnAccept, 3);
    viewIds.put(R.id.layoutReadMore, 4);
    viewIds.put(R.id.tvReadMore, 5);
  }

  public AcceptDialogBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private AcceptDialogBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(root
            , ((TextView) bindings[3])
            , ((LinearLayoutCompat) bindings[4])
            , ((ConstraintLayout) bindings[0])
            , null
    );
    this.constraintLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 marks a full refresh. Any nonzero value keeps hasPendingBindings true until
      // executeBindings zeroes it.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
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
