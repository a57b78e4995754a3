/*
 * Binds a plant detail screen that has a view pager, a swipe list, share and add buttons and a
 * no-internet group. Each of three Boolean setters stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind. executeBindings then copies and clears the bits, turns
 * the Booleans into view visibility and error texts, and copies a text field into a third label.
 * Bit 0x10, set by invalidateAll, is in every mask, so a full rebind refreshes everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

public final class ShareViewPagerBinding extends FragmentMyPlantDetailBinding {
  /**
   * Slots 7 to 20 are found by id. Slots 1 to 6, whose tags the constructor clears, have no entry
   * and are found by their binding tags. The toolbar id comes from another package's R class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.glStart, 7);
    sViewsWithIds.put(R.id.glEnd, 8);
    sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 9);
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.viewPager, 11);
    sViewsWithIds.put(R.id.rvSwipe, 12);
    sViewsWithIds.put(R.id.btnShare, 13);
    sViewsWithIds.put(R.id.ivShare, 14);
    sViewsWithIds.put(R.id.btnAddPlant, 15);
    sViewsWithIds.put(R.id.btnIcon, 16);
    sViewsWithIds.put(R.id.btnText, 17);
    sViewsWithIds.put(R.id.groupNoInternet, 18);
    sViewsWithIds.put(R.id.ivNoInternet, 19);
    sViewsWithIds.put(R.id.ivPlantLoader, 20);
  }

  /**
   * Bit 0x1 is the first flag, 0x2 gates the text value, 0x4 is the second flag, 0x8 the third
   * flag and 0x10 the full rebind. The starting value -1 marks everything pending until the
   * constructor sets 0x10.
   */
  public long mDirtyFlags = -1L;

  public ShareViewPagerBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 21, null, sViewsWithIds));
  }

  // The layout's views are mapped once and handed to the base binding.
  private ShareViewPagerBinding(View root, Object[] bindings) {
    // Fourteen views go to the base binding. Slots 7, 8, 9, 14, 16 and 17 (the guidelines,
    // toolbar, share icon, button icon and button text) are located but not kept.
    super(null, root,
        (MaterialCardView) bindings[15],
        (MaterialCardView) bindings[13],
        (MaterialCardView) bindings[4],
        (Group) bindings[18],
        (ImageView) bindings[10],
        (ImageView) bindings[2],
        (LottieAnimationView) bindings[19],
        (LottieAnimationView) bindings[20],
        (ImageView) bindings[3],
        (RecyclerView) bindings[12],
        (TextView) bindings[6],
        (TextView) bindings[5],
        (TextView) bindings[1],
        (ViewPager2) bindings[11]);

    iconSecond.setTag(null);
    cardThird.setTag(null);
    iconThird.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    labelSecond.setTag(null);
    labelFirst.setTag(null);
    labelThird.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 lies in each mask that executeBindings tests (0x11, 0x14, 0x18 and 0x12), so this
      // value refreshes every view the method touches.
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public final void setFlagFirst(Boolean flagFirst) {
    // The online bit 0x1 shows or hides the add views.
    this.mFlagFirst = flagFirst;
    // The bit is set under the lock before requestRebind, so the scheduled executeBindings sees it
    // even if it runs on another thread.
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setFlagSecond(Boolean flagSecond) {
    // The dataLoaded bit 0x4 shows or hides the delete icon.
    this.mFlagSecond = flagSecond;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void setFlagThird(Boolean flagThird) {
    // The offline bit 0x8 picks the no-internet or the general error texts.
    this.mFlagThird = flagThird;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyChange();
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // The fields are read once, after the flags are cleared. A setter that runs after this point
    // sets its bit again and gets its own pass.
    Boolean onlineGetValue = mFlagFirst;
    String messageTextGetValue = mTextValue;
    Boolean dataLoadedGetValue = mFlagSecond;
    Boolean offlineGetValue = mFlagThird;
    String titleViewGetResourcesGetStri = null;
    int onlineViewGONEOnlineViewVISIBLE = 0;
    int StatusIconVisibilityDataLoadedViewGONEDat = 0;
    String subtitleViewGetResourcesGetS = null;

    if ((dirtyFlags & 0x11L) != 0) {
        // safeUnbox turns null into false, so an unset flag hides the views. For example,
        // setFlagFirst(true) makes dirtyFlags 0x1, and 0x1 & 0x11 is nonzero. The value unboxes to
        // true, so cardThird and iconThird become VISIBLE; false would make them GONE.
        boolean onlineGetValueIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(onlineGetValue);
        if((dirtyFlags & 0x11L) != 0) {
            if(onlineGetValueIsTrue) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

        onlineViewGONEOnlineViewVISIBLE = onlineGetValueIsTrue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x14L) != 0) {
        boolean dataLoadedGetValueIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(dataLoadedGetValue);
        if((dirtyFlags & 0x14L) != 0) {
            if(dataLoadedGetValueIsTrue) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }

        StatusIconVisibilityDataLoadedViewGONEDat = dataLoadedGetValueIsTrue ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
        boolean offlineGetValueIsTrue = androidx.databinding.ViewDataBinding.safeUnbox(offlineGetValue);
        if((dirtyFlags & 0x18L) != 0) {
            if(offlineGetValueIsTrue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }

        // Both strings come from the label's own Resources, so the current configuration applies.
        // Offline true picks the no-internet pair, and false or null picks the general error pair.
        titleViewGetResourcesGetStri = labelFirst.getResources().getString(offlineGetValueIsTrue ? R.string.no_internet_connection : R.string.oops_an_error_occurred);

        subtitleViewGetResourcesGetS = offlineGetValueIsTrue ? labelSecond.getResources().getString(R.string.no_internet_connection_subtitle) : labelSecond.getResources().getString(R.string.apologies_for_inconvenience_please_try_again_later);
    }
    // The view writes come after all values are computed, and each uses the same mask that guarded
    // its value. A view is touched only when its source bit or 0x10 is set.
    if ((dirtyFlags & 0x14L) != 0) {
        this.iconSecond.setVisibility(StatusIconVisibilityDataLoadedViewGONEDat);
    }
    if ((dirtyFlags & 0x11L) != 0) {
        this.cardThird.setVisibility(onlineViewGONEOnlineViewVISIBLE);
        this.iconThird.setVisibility(onlineViewGONEOnlineViewVISIBLE);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSecond, subtitleViewGetResourcesGetS);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFirst, titleViewGetResourcesGetStri);
    }
    // With mask 0x12, the third label changes only on the text bit 0x2 or a full rebind, never
    // from the three Boolean setters.
    if ((dirtyFlags & 0x12L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThird, messageTextGetValue);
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
