/*
 * Builds a reminder form from a root layout, a second ConstraintLayout and six included layouts,
 * each with its own binding. This binding owns no data. It acts as the parent that forwards
 * invalidation, pending checks, the lifecycle owner and rebinding to the six child bindings. It
 * always visits them in the same order: toolbar, reminder type, plant row, repeat row, previous
 * row, time row.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ReminderFormBinding extends FragmentReminderBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static {
    // Sixteen slots in all: layout 0 includes the toolbar into slot 2, and layout 1 includes five
    // layouts into slots 3 to 7. layout_reminder_item is included twice (slots 5 and 6), and each
    // copy gets its own binding object.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    sIncludes.setIncludes(1,
        new String[] {"layout_reminder_type_item", "layout_select_plant", "layout_reminder_item", "layout_reminder_item", "layout_reminder_time_item"},
        new int[] {3, 4, 5, 6, 7},
        new int[] {R.layout.layout_reminder_type_item,
            R.layout.layout_select_plant,
            R.layout.layout_reminder_item,
            R.layout.layout_reminder_item,
            R.layout.layout_reminder_time_item});
    sViewsWithIds = new SparseIntArray();
    // Plain views found by id take slots 8 to 15.
    sViewsWithIds.put(R.id.glStart, 8);
    sViewsWithIds.put(R.id.glEnd, 9);
    sViewsWithIds.put(R.id.tvTypeReminder, 10);
    sViewsWithIds.put(R.id.cardReminder, 11);
    sViewsWithIds.put(R.id.rvReminderType, 12);
    sViewsWithIds.put(R.id.btnSetReminder, 13);
    sViewsWithIds.put(R.id.btnIcon, 14);
    sViewsWithIds.put(R.id.btnText, 15);
  }

  public long dirtyFlags = -1;

  public ReminderFormBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 16, sIncludes, sViewsWithIds));
  }

  private ReminderFormBinding(View root, Object[] bindings) {
    // The parent takes the slots out of numeric order (13, 15, 4, 3, 5, 7, 2, 6, 12). The two
    // ReminderItemBinding arguments share a type, so swapping slots 5 and 6 would still compile
    // and swap the two rows.
    super(null, root, (MaterialCardView) bindings[13], (TextView) bindings[15],
        (PlantDetailBaseBinding4) bindings[4], (ReminderTypeListBinding) bindings[3],
        (ReminderItemBinding) bindings[5], (ReminderPickerBinding) bindings[7],
        (ImageTitleBinding3) bindings[2], (ReminderItemBinding) bindings[6],
        (RecyclerView) bindings[12]);
    // Each child is linked as contained in this binding, so its rebinds are driven from here. The
    // null check skips any slot that mapBindings left empty.
    if (this.toolbar != null) {
      setContainedBinding(this.toolbar);
    }
    if (this.reminderType != null) {
      setContainedBinding(this.reminderType);
    }
    if (this.plantRow != null) {
      setContainedBinding(this.plantRow);
    }
    if (this.repeatRow != null) {
      setContainedBinding(this.repeatRow);
    }
    if (this.previousRow != null) {
      setContainedBinding(this.previousRow);
    }
    if (this.timeRow != null) {
      setContainedBinding(this.timeRow);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x40;
    }
    // Each child is marked stale as well, so one call refreshes the whole form on the next pass.
    this.toolbar.invalidateAll();
    this.reminderType.invalidateAll();
    this.plantRow.invalidateAll();
    this.repeatRow.invalidateAll();
    this.previousRow.invalidateAll();
    this.timeRow.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This binding's own bits are checked first, then each child in turn; the first pending one
    // ends the search.
    if (this.toolbar.hasPendingBindings()) {
        return true;
    }
    if (this.reminderType.hasPendingBindings()) {
        return true;
    }
    if (this.plantRow.hasPendingBindings()) {
        return true;
    }
    if (this.repeatRow.hasPendingBindings()) {
        return true;
    }
    if (this.previousRow.hasPendingBindings()) {
        return true;
    }
    if (this.timeRow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The children get the same owner, so any LiveData they observe follows this screen's
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.reminderType.setLifecycleOwner(lifecycleOwner);
    this.plantRow.setLifecycleOwner(lifecycleOwner);
    this.repeatRow.setLifecycleOwner(lifecycleOwner);
    this.previousRow.setLifecycleOwner(lifecycleOwner);
    this.timeRow.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
     // The children run only after this binding's mask is cleared. executeBindingsOn runs a
     // child's pending bindings and does nothing if the child has none.
     executeBindingsOn(this.toolbar);
     executeBindingsOn(this.reminderType);
     executeBindingsOn(this.plantRow);
     executeBindingsOn(this.repeatRow);
     executeBindingsOn(this.previousRow);
     executeBindingsOn(this.timeRow);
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
