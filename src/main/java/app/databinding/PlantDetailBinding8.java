/*
 * Binds a plant's names, taxonomy, description and images into the detail screen. Seven setters
 * each store a string, set their own dirty bit under the lock and request a rebind.
 * executeBindings takes and clears the flags, then sends each of eleven fields to
 * BindingAdapters.setText or, for the two image URLs, to ImageLoader.loadImage. It does so only
 * when that field's bit or the invalidateAll bit 0x800 is set. mapBindings fills 44 slots from the
 * id table, and the superclass constructor receives the cast views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;
import app.util.ImageLoader;
import plant.identifier.plantparentai.app.R;
import adapters.BindingAdapters;

public final class PlantDetailBinding8 extends PlantDetailBaseBinding3 {

    // View id -> index in the bindings array
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 12 to 43 are listed. Slots 1 to 11, the views that receive text and images, and
        // slot 0, the root ConstraintLayout, are read in the constructor without being in this
        // table.
        VIEW_IDS.put(R.id.mainLayout, 12);
        VIEW_IDS.put(R.id.glStart, 13);
        VIEW_IDS.put(R.id.glEnd, 14);
        VIEW_IDS.put(R.id.cardIvSuggestion, 15);
        VIEW_IDS.put(R.id.cardProfile, 16);
        VIEW_IDS.put(R.id.glCenter, 17);
        VIEW_IDS.put(R.id.gl25, 18);
        VIEW_IDS.put(R.id.gl75, 19);
        VIEW_IDS.put(R.id.cardProfileImage, 20);
        VIEW_IDS.put(R.id.chipCommonNames, 21);
        VIEW_IDS.put(R.id.groupTaxonomy, 22);
        VIEW_IDS.put(R.id.ivFamily, 23);
        VIEW_IDS.put(R.id.tvFamily, 24);
        VIEW_IDS.put(R.id.ivKingdom, 25);
        VIEW_IDS.put(R.id.tvKingdom, 26);
        VIEW_IDS.put(R.id.tvClass, 27);
        VIEW_IDS.put(R.id.tvOrder, 28);
        VIEW_IDS.put(R.id.tvGenus, 29);
        VIEW_IDS.put(R.id.tvPhylum, 30);
        VIEW_IDS.put(R.id.cardPhoto, 31);
        VIEW_IDS.put(R.id.tvPhotoGallery, 32);
        VIEW_IDS.put(R.id.rvPhotoGallery, 33);
        VIEW_IDS.put(R.id.cardDescription, 34);
        VIEW_IDS.put(R.id.tvDescription, 35);
        VIEW_IDS.put(R.id.btnReadMore, 36);
        VIEW_IDS.put(R.id.tvReadMore, 37);
        VIEW_IDS.put(R.id.ivReadMore, 38);
        VIEW_IDS.put(R.id.groupNotYourPlant, 39);
        VIEW_IDS.put(R.id.ivNotScanning, 40);
        VIEW_IDS.put(R.id.tvNotScanning, 41);
        VIEW_IDS.put(R.id.tvRecapture, 42);
        VIEW_IDS.put(R.id.btnRetakePhoto, 43);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x800 alone.
     */
    public long mDirtyFlags = -1L;

    public PlantDetailBinding8(View root) {
        // Size 44 is the highest listed slot, 43, plus one.
        this(root, ViewDataBinding.mapBindings(null, root, 44, null, VIEW_IDS));
    }

    private PlantDetailBinding8(View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. A cast that does not
        // match the view in its slot throws ClassCastException.
        super(null, root,
                (LinearLayoutCompat) bindings[36], (AppCompatTextView) bindings[43],
                (MaterialCardView) bindings[34], (ChipGroup) bindings[21],
                (Group) bindings[39], (Group) bindings[22],
                (ImageView) bindings[2], (ImageView) bindings[38],
                (ImageView) bindings[1], (ScrollView) bindings[12],
                (RecyclerView) bindings[33], (TextView) bindings[7],
                (TextView) bindings[11], (TextView) bindings[5],
                (TextView) bindings[9], (TextView) bindings[3],
                (TextView) bindings[4], (TextView) bindings[6],
                (TextView) bindings[8], (TextView) bindings[10],
                (TextView) bindings[37]);
        icon.setTag(null);
        profileImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        scientificNameView.setTag(null);
        familyView.setTag(null);
        kingdomView.setTag(null);
        commonNameView.setTag(null);
        headerView.setTag(null);
        detailView.setTag(null);
        photoUrlView.setTag(null);
        readMoreView.setTag(null);
        descriptionView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so the library can find it
        // from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings, so a full invalidation refreshes
                // all eleven views.
                mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    /**
     * Like every setter below, it only records the value and its bit. The view changes later, in
     * executeBindings, when the scheduled rebind runs.
     */
    @Override
    public final void setScientificNameText(String text) {
        scientificName = text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setFamilyText(String text) {
        family = text;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setReadMoreText(String text) {
        readMore = text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setKingdomText(String text) {
        kingdom = text;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setCommonNameText(String text) {
        commonName = text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setDescriptionText(String text) {
        description = text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }
    @Override
    public final void setPhotoUrl(String text) {
        photoUrl = text;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, after the lock is released.
        String scientificNameText = scientificName;
        String commonNameText = commonName;
        String iconUrlText = iconUrl;
        String descriptionText = description;
        String readMoreText = readMore;
        String kingdomText = kingdom;
        String profileImageUrlText = profileImageUrl;
        String detailText = detailLabel;
        String photoUrlText = photoUrl;
        String familyText = family;
        String titleText = headerLabel;

        // Each mask pairs one field's bit with 0x800. commonName 0x2, description 0x8, readMore
        // 0x10, kingdom 0x20, scientificName 0x40, photoUrl 0x100 and family 0x200 are set by the
        // setters here. profileImageUrl 0x1, iconUrl 0x4, detailLabel 0x80 and headerLabel 0x400
        // have no setter in this class, so from this class alone those four views refresh only on
        // invalidateAll.
        long profileImageVar = dirtyFlags & 0x801L;
        long commonNameVar = dirtyFlags & 0x802L;
        long descriptionVar = dirtyFlags & 0x808L;
        long readMoreVar = dirtyFlags & 0x810L;
        long kingdomVar = dirtyFlags & 0x820L;
        long scientificNameVar = dirtyFlags & 0x840L;
        long detailVar = dirtyFlags & 0x880L;
        long photoUrlVar = dirtyFlags & 0x900L;
        // For example, setFamilyText sets the flags to 0x200. 0x200 & 0xa00 is non-zero, so
        // familyView is updated, and every other mask gives 0, so no other view is touched.
        long familyVar = dirtyFlags & 0xa00L;
        long titleVar = dirtyFlags & 0xc00L;

        if ((dirtyFlags & 0x804L) != 0) {
            ImageLoader.loadImage(iconUrlText, icon);
        }
        if (profileImageVar != 0) {
            ImageLoader.loadImage(profileImageUrlText, profileImage);
        }
        if (scientificNameVar != 0) {
            BindingAdapters.setText(scientificNameView, scientificNameText);
        }
        if (familyVar != 0) {
            BindingAdapters.setText(familyView, familyText);
        }
        if (kingdomVar != 0) {
            BindingAdapters.setText(kingdomView, kingdomText);
        }
        if (commonNameVar != 0) {
            BindingAdapters.setText(commonNameView, commonNameText);
        }
        if (titleVar != 0) {
            BindingAdapters.setText(headerView, titleText);
        }
        if (detailVar != 0) {
            BindingAdapters.setText(detailView, detailText);
        }
        if (photoUrlVar != 0) {
            // photoUrl is written as text into photoUrlView, not loaded as an image.
            BindingAdapters.setText(photoUrlView, photoUrlText);
        }
        if (readMoreVar != 0) {
            BindingAdapters.setText(readMoreView, readMoreText);
        }
        if (descriptionVar != 0) {
            BindingAdapters.setText(descriptionView, descriptionText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No binding variable is accepted by id, so every id returns false and values must go
        // through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
