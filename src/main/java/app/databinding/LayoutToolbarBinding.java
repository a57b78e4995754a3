/*
 * Binds the toolbar's title and hands its five views to ImageTitleBinding3. mDirtyFlags carries
 * two bits, 0x1 set by setTitle and 0x2 set by invalidateAll; executeBindings takes and clears
 * both under the lock, then writes the title only if either was set.
 */
package app.databinding;

import android.view.View;

/**
 * Binds layout_toolbar: slot 1 is the bound title text, slot 2 the back icon found by id, slots 3
 * and 4 the two action icons.
 */
public final class LayoutToolbarBinding extends ImageTitleBinding3 {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // ivBack carries no binding tag, so mapBindings finds it by this id and puts it in slot 2; its
    // tag is not cleared below.
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivBack, 2);
  }

  public long mDirtyFlags = -1L;

  public LayoutToolbarBinding(View root) {
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private LayoutToolbarBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    this.label.setTag(null);
    this.secondIcon.setTag(null);
    this.thirdIcon.setTag(null);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final void setTitle(java.lang.String title) {
    this.title = title;
    synchronized(this) {
        // Setting the title marks only bit 0x1, and notifyChange tells observers of this binding
        // before the pass is scheduled.
        mDirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying then clearing under the lock means a setTitle during this pass sets its bit
        // again and gets its own pass.
        mDirtyFlags = 0L;
    }
    java.lang.String titleText = title;

    // Example: after construction the flags are 0x2, after setTitle 0x1; both pass the 0x3 mask,
    // while a pass with nothing set writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, titleText);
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
