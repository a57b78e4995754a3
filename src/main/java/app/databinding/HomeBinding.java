/*
 * Binds the home screen. mapBindings fills 40 slots from binding tags, included layouts and view
 * ids, and the resulting views and three included bindings go to HomeContentBinding. The parent
 * drives its included bindings: it attaches them as contained bindings, forwards invalidation and
 * the lifecycle owner to them, counts their pending work in hasPendingBindings, and runs their
 * passes after its own. Its only own bound value is the inherited placeholderDrawable, which it
 * applies to heroImage.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

public final class HomeBinding
        extends HomeContentBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Records which tagged parent slots contain an included layout and which slots receive the
     * bindings of those layouts.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags = -1;

    static {
        // The array size of 40 matches the slot count passed to mapBindings.
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes = includedLayouts;
        // The layout included under slot 1 gets its binding in slot 6. Likewise, the include under
        // slot 2 goes to slot 5 and the include under slot 4 goes to slot 7.
        includedLayouts.setIncludes(1,
                new String[]{"layout_water_reminder"},
                new int[]{6}, new int[]{R.layout.layout_water_reminder});
        sIncludes.setIncludes(2,
                new String[]{"shimmer_temperature_home"},
                new int[]{5}, new int[]{R.layout.shimmer_temperature_home});
        sIncludes.setIncludes(4,
                new String[]{"shimmer_plant_care"},
                new int[]{7}, new int[]{R.layout.shimmer_plant_care});
        // The ids fill slots 8 to 39, after the tagged views in slots 0 to 4 and the include slots
        // 5 to 7.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(
                R.id.glStart, 8
        );
        sViewsWithIds.put(
                R.id.glEnd, 9
        );
        sViewsWithIds.put(
                R.id.groupTemperature, 10);
        sViewsWithIds.put(R.id.tvLocation, 11
        );
        sViewsWithIds.put(R.id.tvTemperatureDetail, 12
        );
        sViewsWithIds.put(R.id.btnReminder, 13
        );
        sViewsWithIds.put(R.id.ivIconStart, 14
        );
        sViewsWithIds.put(R.id.tvTitle, 15
        );
        sViewsWithIds.put(R.id.tvPro, 16
        );
        sViewsWithIds.put(R.id.layoutSearch, 17
        );
        sViewsWithIds.put(R.id.ivSearch, 18
        );
        sViewsWithIds.put(R.id.etSearch, 19
        );
        sViewsWithIds.put(R.id.clickSearch, 20
        );
        sViewsWithIds.put(R.id.rvIdentification, 21
        );
        sViewsWithIds.put(R.id.btnLightMeter, 22
        );
        sViewsWithIds.put(R.id.ivBackground, 23
        );
        sViewsWithIds.put(R.id.ivLight, 24
        );
        sViewsWithIds.put(R.id.tvLightTitle, 25
        );
        sViewsWithIds.put(R.id.tvLightSubTitle, 26
        );
        sViewsWithIds.put(R.id.ivArrow, 27
        );
        sViewsWithIds.put(R.id.tvPopularPlants, 28
        );
        sViewsWithIds.put(R.id.tvSeeAll, 29
        );
        sViewsWithIds.put(R.id.rvPopularPlants, 30
        );
        sViewsWithIds.put(R.id.groupCare, 31
        );
        sViewsWithIds.put(R.id.tvPlantCare, 32
        );
        sViewsWithIds.put(R.id.tvSeeAllCare, 33
        );
        sViewsWithIds.put(R.id.rvPlantCare, 34
        );
        sViewsWithIds.put(R.id.tvLowMaintenance, 35
        );
        sViewsWithIds.put(R.id.tvSeeAllLow, 36
        );
        sViewsWithIds.put(R.id.rvLowMaintenance, 37
        );
        sViewsWithIds.put(R.id.tvPlantBlog, 38
        );
        sViewsWithIds.put(R.id.rvPlantBlog, 39
        );
    }

    /**
     * Passing sIncludes lets mapBindings inflate-bind the included layouts into their slots while
     * it walks the hierarchy.
     */
    public HomeBinding(View view) {
        this(view,
                androidx.databinding.ViewDataBinding.mapBindings(null, view, 40, sIncludes, sViewsWithIds));
    }

    private HomeBinding(View view, Object[] views) {
        // The include slots reach the base as bindings: slot 7 as ShimmerPlaceholderBinding, slot
        // 5 as LoadingBinding and slot 6 as SingleCardBinding. Every other argument is a view cast
        // to the type the base expects.
        super(null, view, (ConstraintLayout) views[22],
                (LinearLayoutCompat) views[13],
                (LinearLayout) views[20],
                (Group) views[31],
                (Group) views[10],
                (ShimmerPlaceholderBinding)
                        views[7],
                (LoadingBinding) views[5],
                (ImageView)
                        views[3],
                (ConstraintLayout)
                        views[4],
                (SingleCardBinding)
                        views[6],
                (ConstraintLayout)
                        views[2],
                (RecyclerView)
                        views[21],
                (RecyclerView)
                        views[37],
                (RecyclerView)
                        views[39],
                (RecyclerView)
                        views[34],
                (RecyclerView)
                        views[30],
                (TextView)
                        views[11],
                (TextView)
                        views[29],
                (TextView)
                        views[33],
                (TextView)
                        views[36],
                (TextView) views[12]);
        // Included layouts' bindings point back to this parent binding.
        androidx.databinding.ViewDataBinding headerBinding = this.headerBinding;
        // setContainedBinding links the child to this parent binding. The null check covers an
        // include slot that holds no binding.
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        androidx.databinding.ViewDataBinding toolbarBinding = this.toolbarBinding;
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Clears the tags that mapBindings read to locate the tagged views, leaving those tags
        // free afterwards.
        this.heroImage.setTag(null);
        this.bottomLayout.setTag(null);
        androidx.databinding.ViewDataBinding cardBinding = this.cardBinding;
        if (cardBinding != null) {
            setContainedBinding(cardBinding);
        }
        this.extraLayout.setTag(null);
        ((LinearLayout)
                views[0]).setTag(null);
        ((ConstraintLayout)
                views[1]).setTag(null);
        // Stores this binding on the root under the dataBinding id so it can be found from the
        // view.
        view.setTag(
                R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The lock guards only this binding's flags and is released before the included bindings
        // are queried.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Any included binding with pending work makes the whole screen pending, even when this
        // binding's own flags are zero.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.cardBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-rebind bit, and the mask of 24 in executeBindings includes it.
            this.dirtyFlags = 16;
        }
        // Invalidating the children here means a full refresh of the parent also refreshes every
        // included layout.
        this.toolbarBinding.invalidateAll();
        this.cardBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        // Schedules the parent's pass, and that pass then runs the children's passes.
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(
                lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they bind follows the screen's
        // lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
        this.cardBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a bit set while the pass runs is
            // kept for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Drawable drawable = this.placeholderDrawable;
        // Mask 24 is bit 8 plus the full-rebind bit 16. After invalidateAll the flags are 16, and
        // 16 & 24 = 16, so heroImage receives placeholderDrawable even if it is null.
        if ((flags & 24) != 0) {
            this.heroImage.setImageDrawable(drawable);
        }
        // The children are bound after the parent in the same pass, in toolbar, card, header
        // order.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.cardBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every setVariable call reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
