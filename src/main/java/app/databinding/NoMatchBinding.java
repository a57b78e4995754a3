/*
 * Binds the no-match and error screen, which includes a centred-title toolbar layout as a nested
 * binding. A single Boolean error flag chooses between no-internet strings and generic error
 * strings for two text views. invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings are each forwarded to the toolbar binding, so the nested layout rebinds together
 * with this one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class NoMatchBinding extends ErrorStateBinding {

    public long dirtyFlags = -1L;

    /**
     * Fourteen slots, matching the size of the array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(14);
    static {
        final String[] array = new String[1];
        array[0] = "layout_toolbar_centred_title";
        // Slot 0, the root, includes layout_toolbar_centred_title, and that layout's binding is
        // placed in slot 3.
        NoMatchBinding.includedLayouts.setIncludes(0, array, new int[]{3}, new int[]{R.layout.layout_toolbar_centred_title});
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Gives ids to slots 4 to 13; slots 1 and 2 are text views found without this map.
        viewIdMap.put(R.id.glStart, 4);
        viewIdMap.put(R.id.glEnd, 5);
        viewIdMap.put(R.id.groupNoMatch, 6);
        viewIdMap.put(R.id.ivNotScanning, 7);
        viewIdMap.put(R.id.tvNotScanning, 8);
        viewIdMap.put(R.id.tvRecapture, 9);
        viewIdMap.put(R.id.btnRetakePhoto, 10);
        viewIdMap.put(R.id.groupError, 11);
        viewIdMap.put(R.id.ivError, 12);
        viewIdMap.put(R.id.btnReTake, 13);
    }

    public NoMatchBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 14, includedLayouts, viewIdMap));
    }

    // The views are mapped once, so the included layout gets a single binding.
    private NoMatchBinding(View root, Object[] array) {
        super(null, root,
                (AppCompatTextView) array[13],
                (AppCompatTextView) array[10],
                (Group) array[11],
                (Group) array[6],
                (LottieAnimationView) array[12],
                (ImageView) array[7],
                (ImageTextBinding) array[3],
                (TextView) array[2],
                (TextView) array[1],
                (TextView) array[8]);

        // The remaining views are only checked for their expected types.
        Guideline glEnd = (Guideline) array[5];
        Guideline glStart = (Guideline) array[4];
        TextView tvRecapture = (TextView) array[9];

        ViewDataBinding includedBinding = this.toolbar;
        if (includedBinding != null) {
            // Registering the included binding as contained routes the toolbar's rebind requests
            // through this binding.
            setContainedBinding(includedBinding);
        }

        ((ConstraintLayout) array[0]).setTag(null);
        this.titleHint.setTag(null);
        this.helperText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the toolbar also counts as pending here.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16;
        }
        // Invalidating the toolbar as well makes its rebind run together with this one.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner viewLifecycleOwner) {
        super.setLifecycleOwner(viewLifecycleOwner);
        this.toolbar.setLifecycleOwner(viewLifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean hint = this.errorFlag;

        String hintCombined = null;
        long bindingVar0 = dirty & 20;
        long bindingVar1 = dirty & 20;
        String hintBinding = null;
        if (bindingVar1 != 0) {
            // A null flag unboxes to false, which selects the generic error strings.
            boolean check = ViewDataBinding.safeUnbox(hint);
            if (bindingVar1 != 0) {
                // These bits lie outside mask 20, so they do not affect the branch below.
                dirty |= check ? 64 | 256 : 32 | 128;
            }
            Resources res0 = this.titleHint.getResources();
            // If the flag is true, titleHint gets no_internet_connection_subtitle and helperText
            // gets no_internet_connection. If false, they get the apology string and
            // oops_an_error_occurred. Each string is read from its own view's resources.
            hintBinding = res0.getString(check ? R.string.no_internet_connection_subtitle : R.string.apologies_for_inconvenience_please_try_again_later);
            int textViewTextViewgetResourcesgetString = check ? R.string.no_internet_connection : R.string.oops_an_error_occurred;
            hintCombined = this.helperText.getResources().getString(textViewTextViewgetResourcesgetString);
        }

        // Flags 16 from invalidateAll give 16 & 20 = 16, so both texts are set on the first
        // rebind.
        if (bindingVar0 != 0) {
            BindingAdapters.setText(this.titleHint, hintBinding);
            BindingAdapters.setText(this.helperText, hintCombined);
        }

        // Runs the toolbar's pending bindings last, after this layout's texts are set.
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
