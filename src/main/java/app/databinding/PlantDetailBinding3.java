/*
 * Binds a plant's details into a detail screen: one image loaded from a URL and a set of text
 * views, plus an included toolbar layout with its own binding. Each setter stores its value, ORs
 * in a distinct dirty bit, notifies observers and requests a rebind. executeBindings then
 * snapshots and clears the bits under the lock and writes only the views whose bit, or the
 * full-refresh bit 0x4000, is set. The toolbar binding is kept in step: it is invalidated, given
 * the same lifecycle owner, counted in hasPendingBindings and executed at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;
import androidx.databinding.ViewDataBinding;
import adapters.BindingAdapters;
import app.util.ImageLoader;

public final class PlantDetailBinding3 extends PlantDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Thirty-six slots match the mapBindings call; the include entry says the root at index 0
        // contains the toolbar layout, whose binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        String[] includedLayouts = new String[]{"layout_toolbar_centred_title"};
        sIncludes.setIncludes(0, includedLayouts, new int[]{13}, new int[]{R.layout.layout_toolbar_centred_title});

        // Slots 14 to 35 hold views found by ID only; a few, such as the add button at 34 and the
        // blog list at 33, are handed to the superclass, but executeBindings writes none of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 14);
        sViewsWithIds.put(R.id.glStart, 15);
        sViewsWithIds.put(R.id.glEnd, 16);
        sViewsWithIds.put(R.id.cardIvSuggestion, 17);
        sViewsWithIds.put(R.id.cardProfile, 18);
        sViewsWithIds.put(R.id.glMid, 19);
        sViewsWithIds.put(R.id.tvGenus, 20);
        sViewsWithIds.put(R.id.tvFamily, 21);
        sViewsWithIds.put(R.id.groupCommonNames, 22);
        sViewsWithIds.put(R.id.tvCommonName, 23);
        sViewsWithIds.put(R.id.cardCareTip, 24);
        sViewsWithIds.put(R.id.glMidCare, 25);
        sViewsWithIds.put(R.id.tvCareTip, 26);
        sViewsWithIds.put(R.id.tvLight, 27);
        sViewsWithIds.put(R.id.tvSoil, 28);
        sViewsWithIds.put(R.id.tvWater, 29);
        sViewsWithIds.put(R.id.tvTemperature, 30);
        sViewsWithIds.put(R.id.tvHumidity, 31);
        sViewsWithIds.put(R.id.tvPlantBlog, 32);
        sViewsWithIds.put(R.id.rvPlantBlog, 33);
        sViewsWithIds.put(R.id.btnAddToMyPlant, 34);
        sViewsWithIds.put(R.id.tvAddToMyPlant, 35);
    }

    public PlantDetailBinding3(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 36, sIncludes, sViewsWithIds));
    }

    private PlantDetailBinding3(View view, Object[] objects) {
        // Slot numbers come from the layout: slot 1 is the plant image, 13 the toolbar binding and
        // 2 through 12 the text views.
        super(null, view, (MaterialCardView) objects[34], (MaterialCardView) objects[24],
                (ImageView) objects[1], (ImageTextBinding) objects[13], (RecyclerView) objects[33],
                (TextView) objects[6], (TextView) objects[7], (TextView) objects[5], (TextView) objects[4],
                (TextView) objects[12], (TextView) objects[8], (TextView) objects[2], (TextView) objects[3],
                (TextView) objects[9], (TextView) objects[11], (TextView) objects[10]);

        this.plantImage.setTag(null);

        // Setup included layout
        ViewDataBinding included = this.toolbar;
        // Registers the toolbar binding as a child of this one.
        if (included != null) {
            setContainedBinding(included);
        }

        // Setup root
        ((ConstraintLayout) objects[0]).setTag(null);
        this.soilView.setTag(null);
        this.genusView.setTag(null);
        this.commonNameView.setTag(null);
        this.temperatureView.setTag(null);
        this.humidityView.setTag(null);
        this.waterView.setTag(null);
        this.careTipView.setTag(null);
        this.hiddenView.setTag(null);
        this.lightView.setTag(null);
        this.familyView.setTag(null);
        this.scientificNameView.setTag(null);

        // Store binding
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in the toolbar counts too, so a caller waiting for no pending bindings also
        // waits for the toolbar.
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4000 is the full-refresh bit; every mask in executeBindings includes it, so all
            // text views, the image load and the hidden view are written on the next pass.
            mDirtyFlags = 16384L;
        }
        // The toolbar keeps its own dirty bits, so it must be invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarding the owner lets observed values inside the toolbar layout follow the same
        // lifecycle.
        this.toolbar.setLifecycleOwner(owner);
    }

    @Override
    public final void setSoilText(String value) {
        // Bit 0x400 is soil; every setter follows this order of store, mark, notify and request,
        // so the rebind reads the new value.
        this.mSoilText = value;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setGenusText(String value) {
        this.mGenusText = value;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setHumidityText(String value) {
        this.mHumidityText = value;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setWaterText(String value) {
        this.mWaterText = value;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setLightText(String value) {
        this.mLightText = value;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setFamilyText(String value) {
        this.mFamilyText = value;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setScientificName(String value) {
        this.mScientificName = value;
        synchronized (this) {
            mDirtyFlags |= 2L;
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

        String scientificName = this.mScientificName;
        String imageUrl = this.mImageUrl;
        String commonNameText = this.mCommonNameText;
        String familyText = this.mFamilyText;
        String temperatureText = this.mTemperatureText;
        String careTipText = this.mCareTipText;
        String genusText = this.mGenusText;
        String soilText = this.mSoilText;
        String waterText = this.mWaterText;
        String humidityText = this.mHumidityText;
        String lightText = this.mLightText;

        // Each mask is one value's bit joined with 0x4000; for example setSoilText("Loamy") leaves
        // flags at 0x400, so only fSoil is nonzero and only the soil view changes, while
        // invalidateAll's 0x4000 makes every mask nonzero.
        long fScientific = flags & 0x4002L;
        long fCare = flags & 0x4008L;
        long fCommon = flags & 0x4020L;
        long fFamily = flags & 0x4040L;
        long fTemp = flags & 0x4080L;
        long fCareTip = flags & 0x4100L;
        long fGenus = flags & 0x4200L;
        long fSoil = flags & 0x4400L;
        long fWater = flags & 0x4800L;
        long fHumidity = flags & 0x5000L;
        long fLight = flags & 0x6000L;

        // Bit 0x4 comes from setIcon, which stores the URL that ImageLoader loads into plantImage.
        if ((flags & 0x4004L) != 0) {
            ImageLoader.loadImage(imageUrl, this.plantImage);
        }
        if (fSoil != 0) {
            BindingAdapters.setText(this.soilView, soilText);
        }
        if (fGenus != 0) {
            BindingAdapters.setText(this.genusView, genusText);
        }
        if (fCommon != 0) {
            BindingAdapters.setText(this.commonNameView, commonNameText);
        }
        if (fTemp != 0) {
            BindingAdapters.setText(this.temperatureView, temperatureText);
        }
        if (fHumidity != 0) {
            BindingAdapters.setText(this.humidityView, humidityText);
        }
        if (fWater != 0) {
            BindingAdapters.setText(this.waterView, waterText);
        }
        if (fCareTip != 0) {
            BindingAdapters.setText(this.careTipView, careTipText);
        }
        // No setter in this class sets 0x8, so within this class the hidden view's text is cleared
        // to null only on a full refresh.
        if (fCare != 0) {
            BindingAdapters.setText(this.hiddenView, null);
        }
        if (fLight != 0) {
            BindingAdapters.setText(this.lightView, lightText);
        }
        if (fFamily != 0) {
            BindingAdapters.setText(this.familyView, familyText);
        }
        if (fScientific != 0) {
            BindingAdapters.setText(this.scientificNameView, scientificName);
        }

        // Runs the included toolbar's own pending bindings after this layout's views are written.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final void setIcon(String value) {
        // The value is kept as the image URL and marks bit 0x4.
        this.mImageUrl = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setName(String value) {
        // setName feeds the common-name view through bit 0x20.
        this.mCommonNameText = value;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setTemperatureText(String value) {
        // Temperature uses bit 0x80 and care tip 0x100, each matched in executeBindings by its
        // mask with 0x4000.
        this.mTemperatureText = value;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setCareTipText(String value) {
        this.mCareTipText = value;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so values must come through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
