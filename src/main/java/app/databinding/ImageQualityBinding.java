/*
 * Binds one Boolean, whether the picked image is too large, to two icons and two text views that
 * show either the too-large or the best-size guidance. Setting the flag marks a dirty bit and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * then picks drawables and strings from resources. Views found only by ID are located but not
 * updated.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.content.res.AppCompatResources;
import adapters.BindingAdapters;

public final class ImageQualityBinding extends ImageQualityBindingBase {
    /**
     * Maps view IDs to slots 5 through 10 of the array that mapBindings fills, so those views can
     * be placed by their ID.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks tooLargeFlag as changed and bit 2 requests a full refresh; the field starts with
     * every bit set until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutImages, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
        sViewsWithIds.put(R.id.ivRepeat, 7);
        sViewsWithIds.put(R.id.tvRetry, 8);
        sViewsWithIds.put(R.id.layoutCancel, 9);
        sViewsWithIds.put(R.id.tvCancel, 10);
    }

    public ImageQualityBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private ImageQualityBinding(View view, Object[] objects) {
        // Eleven slots: indexes 0 to 4 are the root and the bound views, 5 to 10 are the ID-only
        // views from sViewsWithIds.
        // Main layout
        super(null, view, (ImageView) objects[1], (ImageView) objects[2], (ConstraintLayout) objects[0], (TextView) objects[4], (TextView) objects[3]);

        ((ImageView) this.leadingView).setTag(null);
        ((ImageView) this.progressView).setTag(null);
        ((ConstraintLayout) this.containerView).setTag(null);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        // Attaching the binding to the root view lets later lookups on that view return this same
        // binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough because the rebind mask 3 covers it, so every view is
            // refreshed on the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * True when the picked image is too large; picks the icons and labels shown.
     */
    public Boolean tooLargeFlag;

    public void setTooLargeFlag(Boolean tooLargeFlag) {
        // The field is assigned before the dirty bit and the rebind request, so the scheduled
        // executeBindings reads the new value.
        this.tooLargeFlag = tooLargeFlag;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean tooLargeFlag = (Boolean) (Object) this.tooLargeFlag;
        Drawable firstDrawable = null;
        Drawable secondDrawable = null;
        String secondText = null;
        String firstText = null;

        // Mask 3 fires for either a flag change or a full refresh; for example
        // setTooLargeFlag(true) leaves flags at 1, and 1 & 3 is nonzero, so the too-large
        // drawables and strings are loaded.
        if ((flags & 3L) != 0L) {
            // safeUnbox turns a null flag into false, so an unset flag shows the best-size icons
            // and texts.
            boolean isTooLarge = ViewDataBinding.safeUnbox(tooLargeFlag);

            if ((flags & 3L) != 0L) {
                flags |= isTooLarge ? (8L | 32L | 128L | 512L)
                        : (4L | 16L | 64L | 256L);
            }

            secondDrawable = AppCompatResources.getDrawable(
                    ((ImageView) this.progressView).getContext(),
                    isTooLarge ? R.drawable.ic_too_large_2 : R.drawable.ic_best_size_2
            );

            firstText = this.titleText.getResources().getString(
                    isTooLarge ? R.string.images_should_be
                            : R.string.the_best_image
            );

            firstDrawable = AppCompatResources.getDrawable(
                    ((ImageView) this.leadingView).getContext(),
                    isTooLarge ? R.drawable.ic_too_large_1 : R.drawable.ic_best_size_1
            );

            secondText = isTooLarge
                    ? this.detailText.getResources().getString(R.string.too_large_resolution)
                    : this.detailText.getResources().getString(R.string.best_image_size);
        }

        // All four views are written together because they all depend on the one flag.
        if ((flags & 3L) != 0L) {
            ((ImageView) this.leadingView).setImageDrawable(firstDrawable);
            ((ImageView) this.progressView).setImageDrawable(secondDrawable);
            BindingAdapters.setText(this.titleText, firstText);
            BindingAdapters.setText(this.detailText, secondText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled here, so the flag must be set through setTooLargeFlag.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
