/*
 * Binds the explore search screen and sets the error state's title and subtitle from one Boolean,
 * mIsNoInternet. setIsNoInternet stores the value, marks bit 0x2 and requests a rebind, and
 * invalidateAll marks bit 0x8. executeBindings takes and clears the flags under the lock. When
 * either bit is set it picks a string pair: the no-internet texts when the value is true,
 * otherwise the generic error texts. The other located views are only handed to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class ExploreSearchBinding extends ExploreFragmentBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.glStart, 3);
        sViewsWithIds.put(R.id.glEnd, 4);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvPro, 7);
        sViewsWithIds.put(R.id.layoutSearch, 8);
        sViewsWithIds.put(R.id.ivSearch, 9);
        sViewsWithIds.put(R.id.etSearch, 10);
        sViewsWithIds.put(R.id.ivCloseSearch, 11);
        sViewsWithIds.put(R.id.clickSearch, 12);
        sViewsWithIds.put(R.id.rvExploreList, 13);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progressBar, 14);
        sViewsWithIds.put(R.id.groupNoData, 15);
        sViewsWithIds.put(R.id.ivNoDataImage, 16);
        sViewsWithIds.put(R.id.tvNoDataTitle, 17);
        sViewsWithIds.put(R.id.tvNoDataSubtitle, 18);
        sViewsWithIds.put(R.id.ivPlantLoader, 19);
        sViewsWithIds.put(R.id.groupError, 20);
        sViewsWithIds.put(R.id.ivError, 21);
    }

    public ExploreSearchBinding(View root) {
        // mapBindings fills 22 slots, indices 0 through 21, the highest index in sViewsWithIds;
        // slot 0 is the root layout.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 22, null, sViewsWithIds));
    }
    private ExploreSearchBinding(View root, Object[] bindings) {
        super(null, root
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // These two text views are the only ones executeBindings writes; their tags are cleared
        // like the root's.
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The field initializer already ran right after super() returned, so this call replaces
        // its all-ones value with the single bit 0x8.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xa mask, so a full rebind refreshes the error texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setIsNoInternet call made during this
        // pass leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean offline = mIsNoInternet;
        java.lang.String tvSubtitleAndroidStringNoInternetConnectionSubtitleTvSubtitleAndroidStringApologiesForInconvenienceOffline = null;
        java.lang.String tvTitleAndroidStringNoInternetConnectionTvTitleAndroidStringOopsAnErrorOccurredOffline = null;
        // Mask 0xa covers bit 0x2 from setIsNoInternet and bit 0x8 from invalidateAll.
        long offlineDirtyFlags = dirtyFlags & 0xaL;

        if (offlineDirtyFlags != 0) {
                // safeUnbox maps null to false, so before any setIsNoInternet call the generic
                // error texts are chosen.
                boolean isOffline = androidx.databinding.ViewDataBinding.safeUnbox(offline);
                if (offlineDirtyFlags != 0) {
                    dirtyFlags |= isOffline ? 0x20L | 0x80L : 0x10L | 0x40L;
                }
                // Example: setIsNoInternet(true) sets 0x2, and 0x2 & 0xa is 0x2, so both strings
                // come from the no-internet resources; with false they come from the oops and
                // apologies resources.
                tvSubtitleAndroidStringNoInternetConnectionSubtitleTvSubtitleAndroidStringApologiesForInconvenienceOffline = this.tvSubtitle.getResources().getString(isOffline ? R.string.no_internet_connection_subtitle : R.string.apologies_for_inconvenience_please_try_again_later);
                tvTitleAndroidStringNoInternetConnectionTvTitleAndroidStringOopsAnErrorOccurredOffline = this.tvTitle.getResources().getString(isOffline ? R.string.no_internet_connection : R.string.oops_an_error_occurred);
        }
        // Uses the same mask as above, so the texts are written only in a pass that computed them
        // and the null locals are never written.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, tvSubtitleAndroidStringNoInternetConnectionSubtitleTvSubtitleAndroidStringApologiesForInconvenienceOffline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidStringNoInternetConnectionTvTitleAndroidStringOopsAnErrorOccurredOffline);
        }
    }
    @Override
    public void setIsNoInternet(java.lang.Boolean IsNoInternet) {
        // The field is assigned before the flag is set, so the rebind that follows reads the new
        // value.
        this.mIsNoInternet = IsNoInternet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the generic setter sets nothing; setIsNoInternet is the
        // typed path that marks bit 0x2.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind from here.
        return false;
    }

    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
