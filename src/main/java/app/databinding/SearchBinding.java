/*
 * Binds a search screen that embeds a toolbar layout and sets two message text views from an
 * enabled flag, choosing offline texts or general error texts. mapBindings builds the included
 * toolbar binding from sIncludes, and it is then linked to this binding. Invalidation,
 * pending-binding checks, the lifecycle owner and rebinds are all forwarded to it. executeBindings
 * picks the two strings from resources, writes them with BindingAdapters.setText, and finally
 * rebinds the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class SearchBinding extends InputBinding  {

    /**
     * Inside the root in slot 0, the layout_toolbar layout becomes a child binding stored in slot
     * 3 of the 17-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3,},
            new int[] {R.layout.layout_toolbar,});
        // Ids fill slots 4 to 16. Slots 1 and 2 hold the two text views passed last to the base
        // class and are not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearch, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.ivCloseSearch, 7);
        sViewsWithIds.put(R.id.clickSearch, 8);
        sViewsWithIds.put(R.id.rvCarePlant, 9);
        sViewsWithIds.put(com.ironsource.sdk.mediation.R.id.progressBar, 10);
        sViewsWithIds.put(R.id.groupNoData, 11);
        sViewsWithIds.put(R.id.ivNoSnap, 12);
        sViewsWithIds.put(R.id.tvNoSnap, 13);
        sViewsWithIds.put(R.id.ivPlantLoader, 14);
        sViewsWithIds.put(R.id.groupError, 15);
        sViewsWithIds.put(R.id.ivError, 16);
    }

    public SearchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, sIncludes, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor, not slot order: slot 8 goes first, and slot 3 is
        // cast to the toolbar's binding class.
        super(null, root, (View) bindings[8], (EditText) bindings[6],
                (Group) bindings[15], (Group) bindings[11],
                (ImageView) bindings[7], (LottieAnimationView) bindings[16],
                (LottieAnimationView) bindings[14], (ImageView) bindings[5],
                (ImageTitleBinding3) bindings[3], (ProgressBar) bindings[10],
                (RecyclerView) bindings[9], (TextView) bindings[2],
                (TextView) bindings[1]);
        // the included toolbar binding reports to this one
        ViewDataBinding inputState = this.inputState;
        // mapBindings leaves a slot null when its view is absent, so the parent link is made only
        // when a toolbar binding exists.
        if (inputState != null) {
            setContainedBinding(inputState);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textOne.setTag(null);
        this.textTwo.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks 0x7 and 0x6, so a full invalidate recomputes both
                // strings.
                mDirtyFlags = 0x4L;
        }
            // Invalidating the toolbar binding as well makes its views rebind on the same pass.
            inputState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen counts as pending while the toolbar still has work, even when this binding's
        // own flags are clear.
        if (inputState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the toolbar binding the same lifecycle for observing data.
        inputState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        java.lang.String textOneNetNullable0EnabledRestApologiesForInconvenienceColonPleaseTryAgainLaterTextOneEnabledNoInternetConnectionSubtitleTextOne = null;
        java.lang.String textTwoNetNullable0EnabledRestOopsAnErrorOccurredColonTextTwoEnabledNoInternetConnectionTextTwo = null;
        boolean enabledJavaLangBooleanFalseEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns a null enabled into false, so null picks the same texts as
                    // false.
                    enabledJavaLangBooleanFalseEnabled = ViewDataBinding.safeUnbox(enabled);
                if((dirtyFlags & 0x6L) != 0) {
                    if(enabledJavaLangBooleanFalseEnabled) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // For example, enabled true gives no_internet_connection_subtitle and
                    // no_internet_connection, while false or null gives
                    // apologies_for_inconvenience_please_try_again_later and
                    // oops_an_error_occurred. Each string is read through its own view's
                    // Resources.
                    textOneNetNullable0EnabledRestApologiesForInconvenienceColonPleaseTryAgainLaterTextOneEnabledNoInternetConnectionSubtitleTextOne = (enabledJavaLangBooleanFalseEnabled) ? (textOne.getResources().getString(R.string.no_internet_connection_subtitle)) : (textOne.getResources().getString(R.string.apologies_for_inconvenience_please_try_again_later));
                    textTwoNetNullable0EnabledRestOopsAnErrorOccurredColonTextTwoEnabledNoInternetConnectionTextTwo = (enabledJavaLangBooleanFalseEnabled) ? (textTwo.getResources().getString(R.string.no_internet_connection)) : (textTwo.getResources().getString(R.string.oops_an_error_occurred));
            }
        }
        // One flag drives both texts, so both views are written together.
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setText(this.textOne, textOneNetNullable0EnabledRestApologiesForInconvenienceColonPleaseTryAgainLaterTextOneEnabledNoInternetConnectionSubtitleTextOne);
            BindingAdapters.setText(this.textTwo, textTwoNetNullable0EnabledRestOopsAnErrorOccurredColonTextTwoEnabledNoInternetConnectionTextTwo);
        }

        // The toolbar binding is rebound after this binding's own views.
        executeBindingsOn(inputState);
    }
    // pending rebind flags; -1 marks everything dirty
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are consumed here; enabled is read from the inherited field.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
