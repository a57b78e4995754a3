/*
 * Hands the photo-tip dialog's five views to PagerBinding2 and keeps only the dirty flag, since
 * the layout binds no values. The constructor collects the views by binding tag, clears the tags,
 * registers itself on the root and schedules a first pass, which only resets the flag.
 */
package app.databinding;

import android.view.View;

/**
 * Binds dialog_photo_tip: the tip pager with its page dots and the previous/next arrows; no bound values.
 */
public final class DialogPhotoTipBinding extends PagerBinding2 {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  public long mDirtyFlags = -1L;

  public DialogPhotoTipBinding(View root) {
    // Five slots: 0 is the ConstraintLayout root, passed on as rootLayout, 1 and 2 the arrow
    // images, 3 the dot list and 4 the pager.
    this(root, mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private DialogPhotoTipBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.rootLayout.setTag(null);
    this.leftImage.setTag(null);
    this.rightImage.setTag(null);
    this.recyclerView.setTag(null);
    this.viewPager.setTag(null);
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
