/*
 * Binds a detail screen. The constructor maps 46 views out of the inflated root, including one
 * included layout whose own binding is nested as imageCard, and then schedules a full pass. Each
 * setter stores a string, raises one dirty bit and requests a rebind. executeBindings snapshots
 * and clears the bits and updates only the views whose mask overlaps them: it hands the name
 * string to ImageLoader for the icon, picks the error texts from a Boolean, and finally runs the
 * nested binding. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * binding, so the two stay in step.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding extends PlantDetailsBinding {

  /**
   * Sized to the 46 binding slots of this layout.
   */
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    String[] includedLayouts = {"layout_toolbar_centred_title"};
    // Declares that the root at index 0 holds one include, stored at index 9 and inflated from
    // layout_toolbar_centred_title; mapBindings places that layout's binding object in slot 9.
    sIncludes.setIncludes(0, includedLayouts, new int[]{9}, new int[]{plant.identifier.plantparentai.app.R.layout.layout_toolbar_centred_title});
    sViewsWithIds = new android.util.SparseIntArray();
    // Views listed here carry no expressions and fill indices 10 to 45, after the root (0), the
    // eight tagged views (1 to 8) and the include (9).
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.mainLayout, 10);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.glStart, 11);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.glEnd, 12);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardIvSuggestion, 13);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardProfile, 14);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.glMid, 15);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.groupWarning, 16);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivWarning, 17);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvWarning, 18);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvGenus, 19);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvFamily, 20);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.groupCommonNames, 21);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvCommonName, 22);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardSynonyms, 23);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvSynonyms, 24);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.chipSynonyms, 25);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardLeaf, 26);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvLeaf, 27);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvLeaf, 28);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardFlower, 29);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvFlower, 30);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvFlower, 31);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardFruit, 32);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvFruit, 33);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvFruit, 34);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardBark, 35);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvBark, 36);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvBark, 37);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardHabit, 38);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvHabit, 39);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvHabit, 40);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.cardOther, 41);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.tvOther, 42);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.rvOther, 43);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.groupError, 44);
    sViewsWithIds.put(plant.identifier.plantparentai.app.R.id.ivError, 45);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
   * any pass runs.
   */
  public long mDirtyFlags = -1L;

  public PlantDetailBinding(View root) {
    this(root, mapBindings(null, root, 46, sIncludes, sViewsWithIds));
  }
  private PlantDetailBinding(View root, Object[] bindings) {
    // Slot 9 arrives already cast to the nested binding type rather than to a plain view.
    super(null, root
        , (com.google.android.material.card.MaterialCardView) bindings[35]
        , (com.google.android.material.card.MaterialCardView) bindings[29]
        , (com.google.android.material.card.MaterialCardView) bindings[32]
        , (com.google.android.material.card.MaterialCardView) bindings[38]
        , (com.google.android.material.card.MaterialCardView) bindings[13]
        , (com.google.android.material.card.MaterialCardView) bindings[26]
        , (com.google.android.material.card.MaterialCardView) bindings[41]
        , (com.google.android.material.card.MaterialCardView) bindings[23]
        , (com.google.android.material.chip.ChipGroup) bindings[25]
        , (androidx.constraintlayout.widget.Group) bindings[44]
        , (com.airbnb.lottie.LottieAnimationView) bindings[45]
        , (android.widget.ImageView) bindings[1]
        , (app.databinding.ImageTextBinding) bindings[9]
        , (android.widget.ScrollView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[37]
        , (androidx.recyclerview.widget.RecyclerView) bindings[31]
        , (androidx.recyclerview.widget.RecyclerView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[40]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[43]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.iconView.setTag(null);
    // setContainedBinding links the nested binding to this one as its parent.
    if (imageCard != null) {
      setContainedBinding(imageCard);
    }
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.nameView.setTag(null);
    this.summaryView.setTag(null);
    this.growthView.setTag(null);
    this.lightView.setTag(null);
    this.waterView.setTag(null);
    this.careView.setTag(null);
    root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
    // Runs last, so every field above is set before the first pass is scheduled.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Own flags are checked under the lock; the nested binding is asked afterwards, outside
        // it.
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    if (imageCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x800 is the shared bit in every mask of executeBindings, so one full pass reloads the
        // image, rewrites every bound text view and rebuilds the error texts.
        mDirtyFlags = 2048L;
    }
    // The nested binding is invalidated too, so it redraws in the same pass through
    // executeBindingsOn.
    imageCard.invalidateAll();
    requestRebind();
  }
  @Override
  public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the nested binding observes with the same lifecycle owner.
    imageCard.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final void setCare(java.lang.String care) {
    // Every setter follows one pattern: store the value, OR in a single bit under the lock, notify
    // observers, then schedule a rebind. For care the bit is 0x100, which with 0x800 forms the
    // 0x900 mask that writes it to titleView.
    this.mCare = care;
    synchronized(this) {
        mDirtyFlags |= 0x100L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setWater(java.lang.String water) {
    this.mWater = water;
    synchronized(this) {
        // 0x8 feeds the 0x808 mask, so the water string is shown in growthView.
        mDirtyFlags |= 0x8L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setName(java.lang.String name) {
    this.mName = name;
    synchronized(this) {
        // Bit 0x4 pairs with 0x800 in the 0x804 mask that loads the image.
        mDirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setType(java.lang.String type) {
    this.mType = type;
    synchronized(this) {
        // Bit 0x40 pairs with 0x800 in the 0x840 mask that updates the water view.
        mDirtyFlags |= 0x40L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void setLight(java.lang.String light) {
    this.mLight = light;
    synchronized(this) {
        // Bit 0x20 pairs with 0x800 in the 0x820 mask that updates the light view.
        mDirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }
  @Override
  public final void setGrowth(java.lang.String growth) {
    this.mGrowth = growth;
    synchronized(this) {
        // Bit 0x2 pairs with 0x800 in the 0x802 mask that updates the care view.
        mDirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // Fields are read into locals once, so every view in this pass sees the same values. Each view
    // gets the field whose bit is in its mask; for example, mWater (bit 0x8) reaches growthView.
    java.lang.String growth = mGrowth;
    java.lang.String imageCardImage = mName;
    java.lang.String plantGrowth = mWater;
    java.lang.String ratingLeaf = mLight;
    java.lang.String ratingHabit = mType;
    java.lang.String ratingFruit = mCare;
    java.lang.Boolean errorStateCachedFlag = mFlag;
    // Bits 0x400 and 0x800; no setter here raises 0x400, so in this class the error texts are
    // rebuilt on a full invalidation.
    long errorFlags = dirtyFlags & 0xc00L;
    java.lang.String errorMessage;
    java.lang.String errorTitle;
    if (errorFlags != 0) {
        // The flag selects the no-connection texts over the generic error texts
        boolean noInternet = ViewDataBinding.safeUnbox(errorStateCachedFlag);
        if (errorFlags != 0) {
            if (noInternet) {
                dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
            } else {
                dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
            }
        }
        // Example: a null mFlag unboxes to false, so nameView gets the apology text and
        // summaryView the generic error title; with Boolean.TRUE both switch to the no-connection
        // strings.
        errorMessage = nameView.getResources().getString(noInternet ? R.string.no_internet_connection_subtitle : R.string.apologies_for_inconvenience_please_try_again_later);
        errorTitle = noInternet ? summaryView.getResources().getString(R.string.no_internet_connection) : summaryView.getResources().getString(R.string.oops_an_error_occurred);
    } else {
        // These nulls are never written to a view, since the same 0xc00 mask gates the two setText
        // calls below.
        errorMessage = null;
        errorTitle = null;
    }

    // Example: after setName alone the flags are 0x4, so only this image load runs and every
    // setText below is skipped.
    if ((dirtyFlags & 0x804L) != 0) {
        app.util.ImageLoader.loadImage(imageCardImage, iconView);
    }
    if ((dirtyFlags & 0x900L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, ratingFruit);
    }
    if ((dirtyFlags & 0xc00L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, errorMessage);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, errorTitle);
    }
    if ((dirtyFlags & 0x808L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.growthView, plantGrowth);
    }
    if ((dirtyFlags & 0x820L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lightView, ratingLeaf);
    }
    if ((dirtyFlags & 0x840L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterView, ratingHabit);
    }
    if ((dirtyFlags & 0x802L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.careView, growth);
    }
    // Runs the nested binding's pending pass now, so it updates in step with this one.
    executeBindingsOn(this.imageCard);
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
