/*
 * Binds a detail screen whose layout includes a toolbar layout at slot 2. mapBindings is given
 * sIncludes, so slot 2 holds the included layout's own binding object, and the constructor
 * registers that object with setContainedBinding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to that child binding. executeBindings sets the image drawable
 * and then runs the child's pending bindings, so the toolbar is refreshed in every pass of this
 * binding.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding10 extends app.databinding.PlantResultBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 28-slot bindings array. The entry for index 0 says
        // the root holds layout_toolbar at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0
            , new String[] {"layout_toolbar"}, new int[] {2}
            , new int[] {R.layout.layout_toolbar}
            );
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 27. Slot 1 (the image) comes from a tag and slot 2 from the include
        // table.
        sViewsWithIds.put(R.id.glStart, 3);
        sViewsWithIds.put(R.id.glEnd, 4);
        sViewsWithIds.put(R.id.ivBackground, 5);
        sViewsWithIds.put(R.id.ivSmallPlant, 6);
        sViewsWithIds.put(R.id.ivLeftPlant, 7);
        sViewsWithIds.put(R.id.ivLargePlant, 8);
        sViewsWithIds.put(R.id.tvTemperature, 9);
        sViewsWithIds.put(R.id.tvCity, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.tvTemperatureMin, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.tvTemperatureMax, 14);
        sViewsWithIds.put(R.id.rvWeatherDetail, 15);
        sViewsWithIds.put(R.id.cardHourlyWeather, 16);
        sViewsWithIds.put(R.id.layoutHourlyWeather, 17);
        sViewsWithIds.put(R.id.tvHourlyWeather, 18);
        sViewsWithIds.put(R.id.ivArrowHourlyWeather, 19);
        sViewsWithIds.put(R.id.rvHourlyWeather, 20);
        sViewsWithIds.put(R.id.cardCarePlant, 21);
        sViewsWithIds.put(R.id.layoutCarePlant, 22);
        sViewsWithIds.put(R.id.ivIcon, 23);
        sViewsWithIds.put(R.id.tvCarePlant, 24);
        sViewsWithIds.put(R.id.ivArrow, 25);
        sViewsWithIds.put(R.id.rvPlantCare, 26);
        sViewsWithIds.put(R.id.layoutCareClick, 27);
    }

    public PlantDetailBinding10(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 28, sIncludes, sViewsWithIds));
    }
    private PlantDetailBinding10(View root, Object[] bindings) {
        super(null, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (app.databinding.ImageTitleBinding3) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 1 is the image view that receives the background drawable in executeBindings.
        this.imageView.setTag(null);
        // the included toolbar binding reports to this binding
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Invalidating the child here means a full rebind of this screen also re-runs every
        // toolbar expression.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still reports pending work when only the toolbar is dirty, so a caller that
        // checks hasPendingBindings covers both bindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the toolbar binding observing under the same lifecycle as
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable background = this.background;
        // 0xa covers the full-rebind bit 0x8 and bit 0x2. Within this class only invalidateAll
        // raises a bit, so from here the drawable is applied on full rebinds.
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageView.setImageDrawable(background);
        }
        // This runs after this binding's own views are set, so the toolbar binding applies its
        // pending changes in the same pass.
        executeBindingsOn(toolbar);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
