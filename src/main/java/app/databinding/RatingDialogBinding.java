/*
 * Binds a rating dialog whose only dynamic content is one summary string. setSummary stores it and
 * raises bit 0x1, invalidateAll raises 0x2, and executeBindings writes the string into ratingText
 * when either bit is set. The remaining views are located in the root but carry no expression.
 */
package app.databinding;

import android.view.View;

public final class RatingDialogBinding extends RatingDetailBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // Indices 2 to 12 are views without expressions; index 0 is the root container and index 1 the
    // summary text, both tagged in the layout.
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.flAd, 2);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivImageLeafLeft, 3);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivImageLeafRight, 4);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivImage, 5);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvHeader, 6);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ratingBar, 7);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnSubmit, 8);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnIcon, 9);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnText, 10);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnExit, 11);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ratingGroup, 12);
  }

  public long mDirtyFlags = -1L;

  public RatingDialogBinding(View root) {
    this(root, mapBindings(null, root, 13, null, sViewsWithIds));
  }
  private RatingDialogBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.syneza.plantdetection.ratingBar.ScaleYellowRatingBar) bindings[7]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (android.widget.TextView) bindings[1]
        );
    // Tags on the two expression-bearing views are cleared once they are held in fields.
    this.container.setTag(null);
    this.ratingText.setTag(null);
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
        // Bit 0x2 alone still passes the 0x3 mask, so a full invalidation rewrites the summary.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }
  @Override
  public final void setSummary(java.lang.String ratingSummary) {
    this.mSummary = ratingSummary;
    synchronized(this) {
        // Example: setSummary from a clean state leaves 0x1; 0x1 & 0x3 is non-zero, so the next
        // pass writes the new text.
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
        // Snapshot and clear under the lock, so a concurrent setSummary raises a bit for the
        // following pass.
        mDirtyFlags = 0L;
    }
    java.lang.String ratingSummaryCachedSummary = mSummary;

    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ratingSummaryCachedSummary);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the summary is set through setSummary rather than by
        // variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind here.
        return false;
    }
}
