/*
 * Binds the plant gallery screen. Two Boolean setters store visibility flags in base-class fields
 * and OR a dirty bit. executeBindings turns each flag into VISIBLE or GONE, one for the preview
 * card and one for the camera and search icons. It also copies a label string into the subtitle
 * text. The constructor maps eighteen slots, clears view tags and registers itself on the root. It
 * then calls invalidateAll, whose bit 0x8 sits in every mask, so the first rebind applies all
 * three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class PlantGalleryBinding extends HomeContentBindingBase {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.glStart, 5);
    viewIds.put(R.id.glEnd, 6);
    // The toolbar id is taken from the com.ironsource R class, not from the app R class imported
    // above.
    viewIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 7);
    viewIds.put(R.id.ivBack, 8);
    viewIds.put(R.id.viewPager, 9);
    viewIds.put(R.id.rvSwipe, 10);
    viewIds.put(R.id.layoutAddPlant, 11);
    viewIds.put(R.id.btnShare, 12);
    viewIds.put(R.id.ivShare, 13);
    viewIds.put(R.id.btnAddPlant, 14);
    viewIds.put(R.id.btnIcon, 15);
    viewIds.put(R.id.btnText, 16);
    viewIds.put(R.id.ivPlantLoader, 17);
  }

  public PlantGalleryBinding(@NonNull View root) {
    // 18 slots: 0 is the root and 5 to 17 come from the id table. Slots 1 to 4 are bound views
    // outside the table.
    this(root, mapBindings(null, root, 18, null, viewIds));
  }

  private PlantGalleryBinding(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root
            , ((com.google.android.material.card.MaterialCardView) bindings[14])
            , ((com.google.android.material.card.MaterialCardView) bindings[12])
            , ((com.google.android.material.card.MaterialCardView) bindings[4])
            , ((android.widget.ImageView) bindings[8])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.ImageView) bindings[3])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[10])
            , ((android.widget.TextView) bindings[1])
            , ((androidx.viewpager2.widget.ViewPager2) bindings[9])
    );
    this.cardThird.setTag(null);
    this.iconCamera.setTag(null);
    this.iconSearch.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitle.setTag(null);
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
      // Replaces the -1 field default with the lone full-refresh bit 0x8.
      dirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public void setPreviewVisible(@Nullable java.lang.Boolean PreviewVisible) {
    // Stored in previewFlag; bit 0x4 drives cardThird's visibility.
    this.previewFlag = PreviewVisible;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setUploadEnabled(@Nullable java.lang.Boolean UploadEnabled) {
    // Stored in infoFlag; bit 0x1 drives the visibility of the camera and search icons.
    this.infoFlag = UploadEnabled;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and zeroed together under the lock, so bits that a setter sets during this
    // pass trigger another rebind.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean uploadEnabled = this.infoFlag;
    java.lang.String uploadTitle = this.label;
    java.lang.Boolean previewVisible = this.previewFlag;
    int androidxDatabindingViewDataBindingSafeUnboxMUploadEnabledViewVISIBLEViewGONE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxMPreviewVisibleViewVISIBLEViewGONE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxMUploadEnabled = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxMPreviewVisible = false;

    // safeUnbox maps a null Boolean to false, so setUploadEnabled(null) hides both icons with GONE
    // instead of throwing.
    if ((dirtyFlags & 0x9L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxMUploadEnabled = androidx.databinding.ViewDataBinding.safeUnbox(uploadEnabled);
      if((dirtyFlags & 0x9L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMUploadEnabled) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // Example: setUploadEnabled(true) leaves local flags at 0x1. 0x1 & 0x9 passes, so the value
      // is VISIBLE, while 0x1 & 0xc is 0, so cardThird keeps its current visibility.
      androidxDatabindingViewDataBindingSafeUnboxMUploadEnabledViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMUploadEnabled) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxMPreviewVisible = androidx.databinding.ViewDataBinding.safeUnbox(previewVisible);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxMPreviewVisible) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      androidxDatabindingViewDataBindingSafeUnboxMPreviewVisibleViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxMPreviewVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.cardThird.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMPreviewVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.iconCamera.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMUploadEnabledViewVISIBLEViewGONE);
      this.iconSearch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMUploadEnabledViewVISIBLEViewGONE);
    }
    // Bit 0x2 or the full-refresh bit 0x8 copies label into the subtitle; neither setter here sets
    // 0x2.
    if ((dirtyFlags & 0xaL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, uploadTitle);
    }
  }

    /**
     * No variable id is accepted; values only arrive through the two typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
