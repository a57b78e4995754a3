/*
 * Fills TextBinding2's single label with the inherited text field for one precaution line.
 * Construction maps two slots, clears their tags, registers on the root and schedules a pass;
 * every pass writes text regardless of which dirty bit is set.
 */
package app.databinding;

import android.view.View;

/**
 * Binds item_precausion_point: one precaution line, drawn from text.
 */
public final class ItemPrecausionPointBinding extends TextBinding2 {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  public long mDirtyFlags = -1L;

  public ItemPrecausionPointBinding(View root) {
    // Slot 0 is the root, kept in no field, and slot 1 the label.
    this(root, mapBindings(null, root, 2, null, sViewsWithIds));
  }
  private ItemPrecausionPointBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.TextView) bindings[1]
        );
    ((android.view.View) bindings[0]).setTag(null);
    this.label.setTag(null);
    root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0L;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // The holder writes the point's text, then invalidates: it is drawn on each pass.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, text);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, so text can only arrive through the field.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
