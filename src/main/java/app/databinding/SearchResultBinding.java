/*
 * Binds a plant search results screen that includes a centred-title toolbar, a search field, a
 * result list, and no-data and no-internet groups. Its one bound value, searchEnabled, picks the
 * message pair shown in hintText and emptyText. True shows the no-internet headline and subtitle;
 * false or null shows the generic error and retry text. Invalidation, lifecycle owner, pending
 * checks and bind passes are also forwarded to the toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class SearchResultBinding extends FragmentSearchPlantBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(16);
        String[] sArr = new String[]{"layout_toolbar_centred_title"};
        // The toolbar layout is included at slot 3. Slots 1 and 2 have no id entry and are found
        // through their binding tags.
        INCLUDES.setIncludes(0, sArr, new int[]{3}, new int[]{R.layout.layout_toolbar_centred_title});
        // View ids mapped to their slot in the bound-views array
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutSearch, 4);
        VIEW_IDS.put(R.id.ivSearch, 5);
        VIEW_IDS.put(R.id.etSearch, 6);
        VIEW_IDS.put(R.id.ivCloseSearch, 7);
        VIEW_IDS.put(R.id.rvSearchResult, 8);
        VIEW_IDS.put(R.id.groupNoData, 9);
        VIEW_IDS.put(R.id.ivNoDataImage, 10);
        VIEW_IDS.put(R.id.tvNoDataTitle, 11);
        VIEW_IDS.put(R.id.tvNoDataSubtitle, 12);
        VIEW_IDS.put(R.id.groupNoInternet, 13);
        VIEW_IDS.put(R.id.ivNoInternet, 14);
        VIEW_IDS.put(R.id.ivPlantLoader, 15);
    }

    public SearchResultBinding(View view) {
        this(view, mapBindings(null, view, 16, INCLUDES, VIEW_IDS));
    }

    private SearchResultBinding(View view, Object[] objArr) {
        // The two text views are passed as slot 2 and then slot 1. The Lottie views are slot 14
        // (ivNoInternet) and slot 15 (ivPlantLoader).
        super(null, view, (EditText) objArr[6], (Group) objArr[9], (Group) objArr[13], (ImageView) objArr[7], (LottieAnimationView) objArr[14], (LottieAnimationView) objArr[15], (ImageView) objArr[5], (ImageTextBinding) objArr[3], (RecyclerView) objArr[8], (TextView) objArr[2], (TextView) objArr[1]);
        this.mDirtyFlags = -1;
        if (this.toolbar != null) {
            // Registering the toolbar as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.emptyText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) is the invalidate-all bit. executeBindings tests mask 6, so bit 1
            // also triggers the message update.
            this.mDirtyFlags = 4;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String error_message = null;
        String title = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean hasError2 = this.searchEnabled;
        if ((6 & dirtyFlags) != 0) {
            // safeUnbox turns a null searchEnabled into false, so an unset value shows the generic
            // error messages.
            boolean hasError = safeUnbox(hasError2);
            if (hasError) {
                dirtyFlags |= 16 | 64;
            } else {
                dirtyFlags |= 8 | 32;
            }
            // Each string is read through its target view's Resources, so the current
            // configuration's translations are used.
            String string = this.hintText.getResources().getString((hasError) ? R.string.no_internet_connection : R.string.oops_an_error_occurred);
            if (hasError) {
                title = this.emptyText.getResources().getString(R.string.no_internet_connection_subtitle);
            } else {
                title = this.emptyText.getResources().getString(R.string.apologies_for_inconvenience_please_try_again_later);
            }
            // After this swap, error_message holds the text for emptyText and title holds the text
            // for hintText.
            error_message = title;
            title = string;
        }
        // Example: after invalidateAll the flags are 4, and 4 & 6 = 4. With searchEnabled still
        // null, both views get the generic error and retry texts.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setText(this.emptyText, error_message);
            BindingAdapters.setText(this.hintText, title);
        }
        // The toolbar's own pending bindings run after the two messages are set.
        executeBindingsOn(this.toolbar);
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
