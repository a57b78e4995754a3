/*
 * Binds a plant detail layout. It maps 13 view slots, including a binding for an included
 * centred-title toolbar. Each pass loads an image through ImageLoader and sets two text views
 * through BindingAdapters; each step is guarded by its own dirty bit plus the invalidate-all bit
 * 128. Invalidation, lifecycle owner, pending checks and bind passes are all forwarded to the
 * toolbar binding, so the screen and its toolbar refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapters.BindingAdapters;
import app.util.ImageLoader;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding7 extends IntroPagerBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    static {
        // There are 13 slots in total. The root layout (index 0) includes
        // layout_toolbar_centred_title, and that layout's binding object is placed in slot 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        String[] sArr = new String[]{"layout_toolbar_centred_title"};
        INCLUDES.setIncludes(0, sArr, new int[]{4}, new int[]{R.layout.layout_toolbar_centred_title});
        // View ids mapped to their slot in the bound-views array
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.glStart, 5);
        VIEW_IDS.put(R.id.glEnd, 6);
        VIEW_IDS.put(R.id.cardHealth, 7);
        VIEW_IDS.put(R.id.layoutHealth, 8);
        VIEW_IDS.put(R.id.cardImage, 9);
        VIEW_IDS.put(R.id.tvSuggestProblem, 10);
        VIEW_IDS.put(R.id.viewPager, 11);
        VIEW_IDS.put(R.id.rvSwipe, 12);
    }

    public PlantDetailBinding7(View view) {
        // Slots 1 to 3 have no id entry and are found through their binding tags; slot 0 is the
        // root ConstraintLayout.
        this(view, mapBindings(null, view, 13, INCLUDES, VIEW_IDS));
    }

    private PlantDetailBinding7(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[1], (ImageTextBinding) objArr[4], (RecyclerView) objArr[12], (TextView) objArr[3], (AppCompatTextView) objArr[2], (TextView) objArr[10], (ViewPager2) objArr[11]);
        this.mDirtyFlags = -1;
        this.imageView.setTag(null);
        if (this.toolbar != null) {
            // Registering the toolbar as a contained binding routes its rebind requests through
            // this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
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
        // The toolbar is checked after the lock is released, so a change pending only in the
        // toolbar still makes this return true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128;
        }
        // The toolbar is invalidated as well, so the next pass rebinds it in full too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the included toolbar observes LiveData against the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String img = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String desc = this.subtitle;
        String title = this.description;
        String image = this.title;
        // The masks are 136 = 128|8 and 160 = 128|32, and the image check uses 192 = 128|64. So
        // bit 3 drives actionButton, bit 5 drives titleText, bit 6 drives the image, and 128
        // drives all three.
        long j = 136 & dirtyFlags;
        long j2 = 160 & dirtyFlags;
        // After invalidateAll the flags are 128, so every mask matches and all three views are
        // set. With only 32 set, just titleText is updated.
        if ((dirtyFlags & 192) != 0) {
            img = image;
        }
        if ((dirtyFlags & 192) != 0) {
            // The value read from this.title is the source passed to ImageLoader.loadImage.
            ImageLoader.loadImage(img, this.imageView);
        }
        if (j2 != 0) {
            BindingAdapters.setText(this.titleText, title);
        }
        if (j != 0) {
            BindingAdapters.setText(this.actionButton, desc);
        }
        // The toolbar's own pending bindings run after this layout's views are set.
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
