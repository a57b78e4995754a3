/*
 * Fills ItemPopularPlantBinding's card, image and name views from the item_popular_plant layout
 * and runs the dirty-flag cycle. Any rebind, whether from invalidateAll or another request, loads
 * the image and writes the name again, since executeBindings checks no dirty bits before drawing.
 */
package app.databinding;

import android.view.View;

/**
 * Binds item_popular_plant: the card with the plant image and name, drawn from
 * mTitleText and mSubtitleText (the image url).
 */
public final class ItemPopularPlantBindingImpl extends ItemPopularPlantBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
  }

  public long mDirtyFlags = -1L;

  public ItemPopularPlantBindingImpl(View root) {
    // The card is slot 0 and the root itself, so no separate root tag is cleared; 1 is the image
    // and 2 the name.
    this(root, mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ItemPopularPlantBindingImpl(View root, Object[] bindings) {
    super(null, root
        , (com.google.android.material.card.MaterialCardView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView.setTag(null);
    this.iconView.setTag(null);
    this.labelView.setTag(null);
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
    // The holder writes the name and the image url, then invalidates: both are drawn on each pass.
    app.util.ImageLoader.loadImage(mSubtitleText, this.iconView);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, mTitleText);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Refuses every variable id, leaving the inherited fields as the only input.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
