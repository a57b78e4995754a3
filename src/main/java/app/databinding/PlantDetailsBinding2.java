/*
 * Binds a details screen where eight strings fill text views and two image views, and it drives
 * one included layout's binding together with its own. Each setter stores its string, raises one
 * dirty bit, notifies observers and asks for a rebind. executeBindings then takes and clears the
 * bits under a lock and refreshes only the views whose bit, or the invalidate-all bit, is set. The
 * included binding, held in stateHolder, shares this binding's lifecycle owner, pending state,
 * invalidation and execution, so callers only deal with the outer binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;

public final class PlantDetailsBinding2 extends PlantInfoBaseBinding {

    /**
     * Forty binding slots; the include is declared on the view in slot 2, and its binding lands in
     * slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts childBindings = new ViewDataBinding.IncludedLayouts(40);
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 and becomes 1024 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    static {
        String[] includeNames = {"layout_plant_reminder"};
        childBindings.setIncludes(2, includeNames, new int[]{11}, new int[]{R.layout.layout_plant_reminder});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.ironsource.sdk.mediation.R.id.toolbar, 12);
        viewIdMap.put(R.id.ivBack, 13);
        viewIdMap.put(R.id.ivDelete, 14);
        viewIdMap.put(R.id.ivShares, 15);
        viewIdMap.put(R.id.mainLayout, 16);
        viewIdMap.put(R.id.glStart, 17);
        viewIdMap.put(R.id.glEnd, 18);
        viewIdMap.put(R.id.cardIvSuggestion, 19);
        viewIdMap.put(R.id.cardProfile, 20);
        viewIdMap.put(R.id.glMid, 21);
        viewIdMap.put(R.id.cardProfileImage, 22);
        viewIdMap.put(R.id.groupWarning, 23);
        viewIdMap.put(R.id.ivWarning, 24);
        viewIdMap.put(R.id.tvWarning, 25);
        viewIdMap.put(R.id.chipSynonyms, 26);
        viewIdMap.put(R.id.tvGenus, 27);
        viewIdMap.put(R.id.tvFamily, 28);
        viewIdMap.put(R.id.groupCommonNames, 29);
        viewIdMap.put(R.id.tvCommonName, 30);
        viewIdMap.put(R.id.cardPhoto, 31);
        viewIdMap.put(R.id.tvPhotoGallery, 32);
        viewIdMap.put(R.id.rvPhotoGallery, 33);
        viewIdMap.put(R.id.cardDescription, 34);
        viewIdMap.put(R.id.tvDescription, 35);
        viewIdMap.put(R.id.btnReadMore, 36);
        viewIdMap.put(R.id.tvReadMore, 37);
        viewIdMap.put(R.id.ivReadMore, 38);
        viewIdMap.put(R.id.ivPlantLoader, 39);
    }

    public PlantDetailsBinding2(View root) {
        // Slots 12 to 39 are filled through viewIdMap; slots 0 to 11 are the layout's tagged views
        // and the include.
        this(root, ViewDataBinding.mapBindings(null, root, 40, childBindings, viewIdMap));
    }

    // The layout's views are mapped first so they can be handed to the superclass
    private PlantDetailsBinding2(View root, Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[36], (MaterialCardView) bindings[34],
                (MaterialCardView) bindings[31], (ChipGroup) bindings[26], (Group) bindings[29],
                (MaterialCardRecyclerBinding) bindings[11], (ImageView) bindings[13], (ImageView) bindings[14],
                (ImageView) bindings[4], (ImageView) bindings[38], (ImageView) bindings[15], (ImageView) bindings[3],
                (RecyclerView) bindings[33], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[37],
                (TextView) bindings[1]);
        // Marks the included binding as contained by this one, so its rebinds are carried out
        // through this binding's executeBindings.
        ViewDataBinding included = this.stateHolder;
        if (included != null) {
            setContainedBinding(included);
        }
        // Clears the tags that mapBindings read, including those of the two ConstraintLayouts in
        // slots 0 and 2, which are kept in no field.
        iconExtraB.setTag(null);
        iconTop.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        detailView.setTag(null);
        noteView.setTag(null);
        valueView.setTag(null);
        footerView.setTag(null);
        unitView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        stateHolder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setBodyText(String Text) {
        // Bit 8 refreshes detailView; notifyChange tells this binding's property observers that a
        // value changed before the rebind is queued.
        this.mBodyText = Text;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setSubtitleText(String Text) {
        // Stores into mCaptionText, which executeBindings shows in subtitleView under bit 128;
        // mSubtitleText is a separate value that is loaded as an image into iconExtraB.
        this.mCaptionText = Text;
        synchronized(this) {
            dirtyFlags |= 128;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setHeaderText(String Text) {
        // Bit 256 refreshes titleView.
        this.mHeaderText = Text;
        synchronized(this) {
            dirtyFlags |= 256;
        }
        notifyChange();
        super.requestRebind();
    }
    @Override
    public final void setFooterText(String Text) {
        // Bit 32 refreshes noteView.
        this.mFooterText = Text;
        synchronized(this) {
            dirtyFlags |= 32;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included binding also counts as pending.
        if (stateHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // bit 10 forces every binding to run again
            dirtyFlags = 1 << 10;
        }

        // Invalidating the included binding as well makes its views rebind along with this
        // binding's views.
        stateHolder.invalidateAll();

        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags ;
        synchronized(this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // No setter in this class raises bits 2, 4, 16 or 64, so the values read from mHintText,
        // mDetailText, mSubtitleText and mNoteText reach their views here only after
        // invalidateAll.
        String labelText = this.mHintText;
        String iconUrl = this.mDetailText;
        String bodyText = this.mBodyText;
        String subtitleText = this.mSubtitleText;
        String footerText = this.mFooterText;
        String noteText = this.mNoteText;
        String captionText = this.mCaptionText;
        String headerText = this.mHeaderText;
        // each value is rebound when its own bit or the invalidate-all bit (1024) is set
        if ((flags & (1024 | 16)) != 0) {
            ImageLoader.loadImage(subtitleText, iconExtraB);
        }
        if ((flags & (1024 | 4)) != 0) {
            ImageLoader.loadImage(iconUrl, iconTop);
        }
        if ((flags & (1024 | 256)) != 0) {
            BindingAdapters.setText(this.titleView, headerText);
        }
        if ((flags & (1024 | 128)) != 0) {
            BindingAdapters.setText(this.subtitleView, captionText);
        }
        if ((flags & (1024 | 8)) != 0) {
            BindingAdapters.setText(this.detailView, bodyText);
        }
        if ((flags & (1024 | 32)) != 0) {
            BindingAdapters.setText(this.noteView, footerText);
        }
        if ((flags & (1024 | 64)) != 0) {
            // A single value under bit 64 feeds both valueView and unitView.
            BindingAdapters.setText(this.valueView, noteText);
            BindingAdapters.setText(this.unitView, noteText);
        }
        if ((flags & (1024 | 2)) != 0) {
            BindingAdapters.setText(this.footerView, labelText);
        }
        // Runs the included binding's pending work only after this binding's own views are
        // updated.
        executeBindingsOn(stateHolder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variable id; values enter only through the typed setters above.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
