/*
 * Binds a card of fifteen strings, each set through its own setter, to fourteen text views and one
 * image view. Each setter stores a value, raises one of bits 0 to 14 in dirtyFlags, notifies
 * observers and requests a rebind, while invalidateAll raises bit 15 instead. executeBindings
 * snapshots and clears the bits under a lock, then updates only the views whose bit or bit 15 is
 * set. Setter names often differ from the fields and views they reach, so each setter's comment
 * gives its actual path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class PlantInfoBinding2 extends PlantDetailsBaseBinding {
    /**
     * Slots 16 to 39 come from these ids; slots 0 to 15 are the layout's tagged views.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, and the constructor's call to invalidateAll replaces it with 32768. Bits 0 to
     * 14 belong to the setters, so bit 10 here is setScientificName's own bit and does not mean
     * invalidate-all.
     */
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.viewTop, 16);
        viewIdMap.put(R.id.viewClose, 17);
        viewIdMap.put(R.id.ivClose, 18);
        viewIdMap.put(R.id.glCommonStart, 19);
        viewIdMap.put(R.id.glCommonEnd, 20);
        viewIdMap.put(R.id.chipCommonNames, 21);
        viewIdMap.put(R.id.cardIdentify, 22);
        viewIdMap.put(R.id.tvReadMoreIdentify, 23);
        viewIdMap.put(R.id.rvIdentifyPoints, 24);
        viewIdMap.put(R.id.rvIdentifyPicture, 25);
        viewIdMap.put(R.id.tvAboutReadMore, 26);
        viewIdMap.put(R.id.rvQuestions, 27);
        viewIdMap.put(R.id.tvAppearance, 28);
        viewIdMap.put(R.id.rvAppearanceImages, 29);
        viewIdMap.put(R.id.cardCauses, 30);
        viewIdMap.put(R.id.tvReadMoreCauseOne, 31);
        viewIdMap.put(R.id.tvReadMoreCauseTwo, 32);
        viewIdMap.put(R.id.rvCausePoints, 33);
        viewIdMap.put(R.id.cardSymptoms, 34);
        viewIdMap.put(R.id.tvReadMoreSymptom, 35);
        viewIdMap.put(R.id.tvTypesTitle, 36);
        viewIdMap.put(R.id.rvTypes, 37);
        viewIdMap.put(R.id.cardPreventPoints, 38);
        viewIdMap.put(R.id.rvPreventPoints, 39);
    }


    public PlantInfoBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 40, null, viewIdMap));
    }

    // The layout's views are mapped first so they can be handed to the superclass
    private PlantInfoBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayout) bindings[30], (LinearLayout) bindings[34], (ChipGroup) bindings[21],
                (MaterialCardView) bindings[0], (ImageView) bindings[18], (ImageView) bindings[1],
                (RecyclerView) bindings[29], (RecyclerView) bindings[33], (RecyclerView) bindings[25],
                (RecyclerView) bindings[24], (RecyclerView) bindings[39], (RecyclerView) bindings[27],
                (RecyclerView) bindings[37], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[26],
                (TextView) bindings[28], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[9],
                (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[14],
                (TextView) bindings[15], (TextView) bindings[3], (TextView) bindings[31], (TextView) bindings[32],
                (TextView) bindings[23], (TextView) bindings[35], (TextView) bindings[13], (TextView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[36], (View) bindings[17], (View) bindings[16]);
        // Clears the tags on the sixteen bound views after mapBindings has used them to find those
        // views.
        this.cardMain.setTag(null);
        this.imageSecondary.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.familyView.setTag(null);
        this.genusView.setTag(null);
        this.sunlightView.setTag(null);
        this.waterView.setTag(null);
        this.humidityView.setTag(null);
        this.temperatureView.setTag(null);
        this.soilView.setTag(null);
        this.fertilizerView.setTag(null);
        this.pruningView.setTag(null);
        this.flowerView.setTag(null);
        this.fruitView.setTag(null);
        this.lifespanView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // bit 15 forces every binding to run again
            dirtyFlags = 1024 * 32;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setFamily(String Text) {
        // familyText under bit 1 is shown in familyView.
        this.familyText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 1;
        }
        // notifyChange alerts property observers before the rebind is queued; setters called
        // before the next pass merge their bits into a single executeBindings call.
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setCommonName(String Text) {
        // Stored in subtitleText under bit 6 and shown in subtitleView.
        this.subtitleText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 6;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setScientificName(String Text) {
        // nameText under bit 10 (1024) is shown in titleView.
        this.nameText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 10;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setHumidity(String Text) {
        // humidityText under bit 13 is shown in genusView, not in humidityView.
        this.humidityText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 13;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSunlight(String Text) {
        // Stored in notesText under bit 0 and shown in sunlightView.
        this.notesText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 0;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setTemperature(String Text) {
        // Stored in fertilizerText under bit 5 and shown in soilView.
        this.fertilizerText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 5;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setWater(String Text) {
        // waterText under bit 11 is shown in temperatureView.
        this.waterText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 11;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setPruning(String Text) {
        // Stored in propagationText under bit 12 and shown in fruitView.
        this.propagationText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 12;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setGenus(String Text) {
        // genusText under bit 14 is shown in fertilizerView.
        this.genusText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 14;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setSoil(String Text) {
        // soilText under bit 3 is shown in waterView.
        this.soilText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 3;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setToxicity(String Text) {
        // toxicityText under bit 9 is shown in flowerView.
        this.toxicityText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 9;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setCare(String Text) {
        // careText under bit 2 is shown in humidityView.
        this.careText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 2;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setName(String Text) {
        // The string is stored as imageUrl under bit 4 and is loaded into imageSecondary by
        // ImageLoader rather than set as text.
        this.imageUrl = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 4;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setCauseTitle(String Text) {
        // Stored in tagText under bit 7 and shown in lifespanView.
        this.tagText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 7;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void setPruningDetail(String Text) {
        // Stored in temperatureText under bit 8 and shown in pruningView.
        this.temperatureText = Text;
        synchronized(this) {
            dirtyFlags |= 1 << 8;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags ;
        synchronized(this) {
            flags = this.dirtyFlags;
            // Because the flags are cleared inside the lock, a setter that runs after this point
            // raises a fresh bit and schedules another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        String notesText = this.notesText;
        String familyText = this.familyText;
        String careText = this.careText;
        String soilText = this.soilText;
        String imageUrl = this.imageUrl;
        String fertilizerText = this.fertilizerText;
        String subtitleText = this.subtitleText;
        String tagText = this.tagText;
        String temperatureText = this.temperatureText;
        String toxicityText = this.toxicityText;
        String nameText = this.nameText;
        String waterText = this.waterText;
        String propagationText = this.propagationText;
        String humidityText = this.humidityText;
        String genusText = this.genusText;
        // each value is rebound when its own bit or the invalidate-all bit (1024 * 32) is set
        if((flags & (1024 * 32 | 1 << 4)) != 0) {
            ImageLoader.loadImage(imageUrl, this.imageSecondary);
        }
        if((flags & (1024 * 32 | 1 << 10)) != 0) {
            BindingAdapters.setText(this.titleView, nameText);
        }
        if((flags & (1024 * 32 | 1 << 6)) != 0) {
            BindingAdapters.setText(this.subtitleView, subtitleText);
        }
        if((flags & (1024 * 32 | 1 << 1)) != 0) {
            BindingAdapters.setText(this.familyView, familyText);
        }
        if((flags & (1024 * 32 | 1 << 13)) != 0) {
            BindingAdapters.setText(this.genusView, humidityText);
        }
        if((flags & (1024 * 32 | 1 << 0)) != 0) {
            BindingAdapters.setText(this.sunlightView, notesText);
        }
        if((flags & (1024 * 32 | 1 << 3)) != 0) {
            BindingAdapters.setText(this.waterView, soilText);
        }
        if((flags & (1024 * 32 | 1 << 2)) != 0) {
            BindingAdapters.setText(this.humidityView, careText);
        }
        if((flags & (1024 * 32 | 1 << 11)) != 0) {
            BindingAdapters.setText(this.temperatureView, waterText);
        }
        if((flags & (1024 * 32 | 1 << 5)) != 0) {
            BindingAdapters.setText(this.soilView, fertilizerText);
        }
        if((flags & (1024 * 32 | 1 << 14)) != 0) {
            BindingAdapters.setText(this.fertilizerView, genusText);
        }
        if((flags & (1024 * 32 | 1 << 8)) != 0) {
            BindingAdapters.setText(this.pruningView, temperatureText);
        }
        if((flags & (1024 * 32 | 1 << 9)) != 0) {
            BindingAdapters.setText(this.flowerView, toxicityText);
        }
        if((flags & (1024 * 32 | 1 << 12)) != 0) {
            BindingAdapters.setText(this.fruitView, propagationText);
        }
        if((flags & (1024 * 32 | 1 << 7)) != 0) {
            BindingAdapters.setText(this.lifespanView, tagText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; data enters only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no observed field change triggers a rebind here.
        return false;
    }
}
