/*
 * Binds a toolbar whose title text is the only bound value. setTitleText stores the string and
 * raises bit 0x1, invalidateAll raises 0x2, and executeBindings writes the string into textView
 * when either bit of the 0x3 mask is set. The two image views are mapped from the root but get no
 * expressions.
 */
package app.databinding;

import android.view.View;

public final class ToolbarBinding extends ImageTextBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // ivBack and ivSetting take slots 2 and 3, after the root (0) and the tagged title view (1).
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivBack, 2);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivSetting, 3);
  }

  public long mDirtyFlags = -1L;

  public ToolbarBinding(View root) {
    this(root, mapBindings(null, root, 4, null, sViewsWithIds));
  }
  private ToolbarBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    this.container.setTag(null);
    this.textView.setTag(null);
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
  public final void setTitleText(java.lang.String title) {
    this.mText = title;
    synchronized(this) {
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
        // Flags are swapped under the lock, so a title set during this pass is shown by the next
        // one.
        mDirtyFlags = 0L;
    }
    java.lang.String titleText = mText;

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, titleText);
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
