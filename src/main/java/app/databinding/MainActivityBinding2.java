/*
 * Shows or hides three tab views of the main screen from three Boolean variables. Each setter
 * stores its value, sets one dirty bit under the lock and requests a rebind. executeBindings takes
 * and clears the flags and unboxes each Boolean whose own bit, or the invalidateAll bit 0x20, is
 * set. It then sets that tab to VISIBLE (0) or GONE (8). Setter names, parameter names and fields
 * do not line up: setShowFirst feeds tabTwo, setShowSecond feeds tabOne and setShowThird feeds
 * tabThree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.ironsource.sdk.mediation.R;

import androidx.databinding.ViewDataBinding;

public final class MainActivityBinding2 extends OnboardingTabsBinding {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // This id comes from a different R class than the rest of the table. Slot 0, the root, and
        // slots 1 to 3, three LinearLayouts, are not listed but are still read in the constructor.
        VIEW_IDS.put(R.id.toolbar, 4);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tvTitle, 5);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.ivDelete, 6);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tvPro, 7);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.ivSetting, 8);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tabLayout, 9);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.viewPager, 10);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.ivButton, 11);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tvButton, 12);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.ivAddPlantButton, 13);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tvAddPlantButton, 14);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.ivIdentifyButton, 15);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.tvIdentifyButton, 16);
        VIEW_IDS.put(plant.identifier.plantparentai.app.R.id.noInternetView, 17);
    }

    public long mDirtyFlags = -1L;

    public MainActivityBinding2(View root) {
        // 18 is one more than the largest index in VIEW_IDS, which is 17.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, VIEW_IDS));
    }

    private MainActivityBinding2(View root, Object[] bindings) {
        super(null, root,
                (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (LinearLayout) bindings[1], (ImageView) bindings[6],
                (ImageView) bindings[8], (TabLayout) bindings[9],
                (LottieAnimationView) bindings[7], (ViewPager2) bindings[10],
                (View) bindings[17]);
        tabOne.setTag(null);
        tabTwo.setTag(null);
        tabThree.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registered under the app's own dataBinding id, not under the other R class used for the
        // toolbar.
        root.setTag(plant.identifier.plantparentai.app.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all three masks, so a full invalidation recomputes every tab.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void setShowFirst(Boolean showSecond) {
        showThird = showSecond;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setShowSecond(Boolean showFirst) {
        this.showFirst = showFirst;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setShowThird(Boolean buttonFirst) {
        showSecond = buttonFirst;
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
            // Flags are read and cleared in one locked step, so a setter that runs during the pass
            // schedules another one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean secondValue = showSecond;
        Boolean firstValue = showFirst;
        Boolean thirdValue = showThird;

        // 0x21 is setShowThird's bit 0x1 plus the invalidateAll bit 0x20. The masks 0x24 and 0x28
        // below pair bits 0x4 and 0x8 with 0x20 the same way.
        long one = dirtyFlags & 0x21L;
        int hidden = 8;
        int tabTwoVisibility = 0;
        int tabThreeVisibility;
        if (one != 0) {
            // safeUnbox turns null into false, so a Boolean that was never set hides its tab.
            boolean shown = ViewDataBinding.safeUnbox(secondValue);
            if (one != 0) {
                dirtyFlags |= shown ? 128L : 64L;
            }
            if (!shown) {
                tabThreeVisibility = 8;
            } else {
                tabThreeVisibility = 0;
            }
        } else {
            tabThreeVisibility = 0;
        }
        long two = dirtyFlags & 0x24L;
        int tabOneVisibility;
        if (two != 0) {
            boolean shown = ViewDataBinding.safeUnbox(firstValue);
            if (two != 0) {
                dirtyFlags |= shown ? 2048L : 1024L;
            }
            if (!shown) {
                tabOneVisibility = 8;
            } else {
                tabOneVisibility = 0;
            }
        } else {
            tabOneVisibility = 0;
        }
        long three = dirtyFlags & 0x28L;
        if (three != 0) {
            boolean shown = ViewDataBinding.safeUnbox(thirdValue);
            if (three != 0) {
                dirtyFlags |= shown ? 512L : 256L;
            }
            tabTwoVisibility = shown ? 0 : hidden;
        }
        // Each view is updated under the same mask that computed its visibility, so the default 0
        // values are never applied. For example, after setShowSecond(false) alone the flags are
        // 0x4: tabOne becomes GONE, and tabTwo and tabThree are left as they are.
        if ((dirtyFlags & 0x24L) != 0) {
            this.tabOne.setVisibility(tabOneVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.tabTwo.setVisibility(tabTwoVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.tabThree.setVisibility(tabThreeVisibility);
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
