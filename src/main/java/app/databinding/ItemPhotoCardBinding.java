/*
 * Concrete binding for an image card whose layout has no binding expressions. It maps the card and
 * two image views out of the inflated root. executeBindings only clears the dirty flags, so a
 * rebind changes no view.
 */
package app.databinding;

import android.view.View;

public final class ItemPhotoCardBinding extends CardImagesBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // The two images take indices 1 and 2 of a three-slot array, with the card itself at index 0.
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivImage, 1);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivDots, 2);
  }

  public long mDirtyFlags = -1L;

  public ItemPhotoCardBinding(View root) {
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ItemPhotoCardBinding(View root, Object[] bindings) {
    // Index 2, ivDots, is passed ahead of index 1, ivImage.
    super(null, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.cardView.setTag(null);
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
