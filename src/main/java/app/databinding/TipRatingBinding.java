/*
 * Binds a rating card with a title, a name text and a rating text. setName and setRating each
 * store a string and raise one dirty bit. executeBindings copies those strings into valueView and
 * unitView and sets titleView's visibility from a constant null expression. invalidateAll raises
 * bit 0x8, which is part of all three masks, so the first pass after construction hides the title
 * and writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class TipRatingBinding extends RatingBinding {

  public static final android.util.SparseIntArray sViewsWithIds
      = new android.util.SparseIntArray();
  static {
    // Indices 4 to 10 have no expressions; slots 1 to 3 are the tagged text views and slot 0 the
    // root container.
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivImage, 4);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ratingBar, 5);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivTipHeader, 6);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvBest, 7);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnSubmit, 8);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnIcon, 9);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.btnText, 10);
  }

  public long mDirtyFlags = -1L;

  public TipRatingBinding(View root) {
    this(root, mapBindings(null, root, 11, null, sViewsWithIds));
  }
  private TipRatingBinding(View root, Object[] bindings) {
    super(null, root
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.syneza.plantdetection.ratingBar.ScaleRatingBar) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.titleView.setTag(null);
    this.container.setTag(null);
    this.valueView.setTag(null);
    this.unitView.setTag(null);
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
        // 0x8 lies in 0x9, 0xa and 0xc, so a full invalidation reaches the visibility, the name
        // and the rating alike.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }
  @Override
  public final void setName(java.lang.String name) {
    this.mName = name;
    synchronized(this) {
        // 0x2 with 0x8 forms the 0xa mask, so setName alone rewrites only valueView.
        mDirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setRating(java.lang.String rating) {
    this.mRating = rating;
    synchronized(this) {
        // 0x4 with 0x8 forms the 0xc mask. Example: with flags 0x4, 0x4 & 0xc is non-zero while
        // 0x4 & 0xa and 0x4 & 0x9 are zero, so only unitView changes.
        mDirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    java.lang.String ratingCachedName = mName;
    java.lang.String ratingCachedRating = mRating;
    // Bit 0x1 has no setter in this class, so the visibility branch runs on a full invalidation.
    long visibilityFlags = dirtyFlags & 0x9L;
    int titleViewVisibility = 0;
    if (visibilityFlags != 0) {
        // The visibility expression is bound to null, so the title view ends up GONE
        boolean titleVisible = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
        if (visibilityFlags != 0) {
            dirtyFlags |= titleVisible ? 0x20L : 0x10L;
        }
        if (!titleVisible) {
            // 8 is View.GONE; the default 0 (VISIBLE) would stay only if the unboxed value were
            // true.
            titleViewVisibility = 8;
        }
    }
    long nameFlags = 0xaL & dirtyFlags;
    long ratingFlags = 0xcL & dirtyFlags;

    // Visibility is written only when it was recomputed above; otherwise titleViewVisibility would
    // still hold its default 0.
    if ((dirtyFlags & 0x9L) != 0) {
      this.titleView.setVisibility(titleViewVisibility);
    }
    if (nameFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, ratingCachedName);
    }
    if (ratingFlags != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitView, ratingCachedRating);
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
