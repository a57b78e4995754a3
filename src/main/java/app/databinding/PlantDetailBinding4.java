/*
 * Binds the plant detail screen. Each of the nine setters stores a string in a base-class field
 * and ORs one dirty bit into dirtyFlags under the object's lock, then notifies observers and
 * requests a rebind. executeBindings snapshots and clears the flags under that lock and copies
 * every field. It then updates only the images and labels whose bit is set, so several setter
 * calls made before a rebind are applied together. invalidateAll sets bit 0x200, which every mask
 * in executeBindings includes, so it forces all eight views to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import plant.identifier.plantparentai.app.R;

public final class PlantDetailBinding4 extends PlantDetailBinding2 {
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.mainLayout, 9);
    viewIds.put(R.id.glStart, 10);
    viewIds.put(R.id.glEnd, 11);
    viewIds.put(R.id.cardIvSuggestion, 12);
    viewIds.put(R.id.cardProfile, 13);
    viewIds.put(R.id.glMid, 14);
    viewIds.put(R.id.cardProfileImage, 15);
    viewIds.put(R.id.groupWarning, 16);
    viewIds.put(R.id.ivWarning, 17);
    viewIds.put(R.id.tvWarning, 18);
    viewIds.put(R.id.chipSynonyms, 19);
    viewIds.put(R.id.tvGenus, 20);
    viewIds.put(R.id.tvFamily, 21);
    viewIds.put(R.id.groupCommonNames, 22);
    viewIds.put(R.id.tvCommonName, 23);
    viewIds.put(R.id.cardPhoto, 24);
    viewIds.put(R.id.tvPhotoGallery, 25);
    viewIds.put(R.id.rvPhotoGallery, 26);
    viewIds.put(R.id.cardDescription, 27);
    viewIds.put(R.id.tvDescription, 28);
    viewIds.put(R.id.btnReadMore, 29);
    viewIds.put(R.id.tvReadMore, 30);
    viewIds.put(R.id.ivReadMore, 31);
    viewIds.put(R.id.groupNotYourPlant, 32);
    viewIds.put(R.id.ivNotScanning, 33);
    viewIds.put(R.id.tvNotScanning, 34);
    viewIds.put(R.id.tvRecapture, 35);
    viewIds.put(R.id.btnRetakePhoto, 36);
  }

  public PlantDetailBinding4(@NonNull View root) {
    // 37 slots: 0 is the root ConstraintLayout and 9 to 36 come from the id table. Slots 1 to 8
    // are not in the table; they are cast to two ImageViews and six TextViews.
    this(root, mapBindings(null, root, 37, null, viewIds));
  }

  private PlantDetailBinding4(@NonNull View root, @NonNull Object[] bindings) {
    super(null, root
            , ((androidx.appcompat.widget.LinearLayoutCompat) bindings[29])
            , ((androidx.appcompat.widget.AppCompatTextView) bindings[36])
            , ((com.google.android.material.card.MaterialCardView) bindings[27])
            , ((com.google.android.material.card.MaterialCardView) bindings[24])
            , ((com.google.android.material.chip.ChipGroup) bindings[19])
            , ((androidx.constraintlayout.widget.Group) bindings[22])
            , ((androidx.constraintlayout.widget.Group) bindings[32])
            , ((android.widget.ImageView) bindings[2])
            , ((android.widget.ImageView) bindings[31])
            , ((android.widget.ImageView) bindings[1])
            , ((android.widget.ScrollView) bindings[9])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[26])
            , ((android.widget.TextView) bindings[7])
            , ((android.widget.TextView) bindings[8])
            , ((android.widget.TextView) bindings[6])
            , ((android.widget.TextView) bindings[5])
            , ((android.widget.TextView) bindings[3])
            , ((android.widget.TextView) bindings[4])
            , ((android.widget.TextView) bindings[30])
    );
    this.firstImage.setTag(null);
    this.thirdImage.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelFive.setTag(null);
    this.labelSix.setTag(null);
    this.labelFour.setTag(null);
    this.labelThree.setTag(null);
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the -1 field default with the single full-refresh bit 0x200 before the first
    // rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True while a bit from a setter or from invalidateAll has not yet been applied.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 512L;
    }
    requestRebind();
  }

  @Override
  public void setPlantName(@Nullable java.lang.String PlantName) {
    this.plantName = PlantName;
    synchronized (this) {
      // Bit 0x20 drives only labelFive.
      dirtyFlags |= 0x20L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setScientificName(@Nullable java.lang.String ScientificName) {
    this.scientificName = ScientificName;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setCareSummary(@Nullable java.lang.String CareSummary) {
    this.careText = CareSummary;
    synchronized (this) {
      // careText is shown on labelFour through mask 0x280.
      dirtyFlags |= 0x80L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setLightSummary(@Nullable java.lang.String LightSummary) {
    this.lightText = LightSummary;
    synchronized (this) {
      // lightText is shown on labelThree through mask 0x202.
      dirtyFlags |= 0x2L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setSimilarImage(@Nullable java.lang.String value) {
    // The URL is stored in titleText. executeBindings reads it back as iconUrl and loads it into
    // thirdImage under bit 0x4.
    this.titleText = value;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable java.lang.String value) {
    this.imageUrl = value;
    synchronized (this) {
      // Bit 0x100 reloads firstImage from imageUrl.
      dirtyFlags |= 0x100L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setPlantNameOnly(@Nullable java.lang.String value) {
    // Writes the same field and bit as setScientificName, so whichever of the two runs last
    // decides labelSix's text.
    this.scientificName = value;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setPlantNameScientificMain(@Nullable java.lang.String value) {
    // Stored in waterText and shown on labelTwo through bit 0x1.
    this.waterText = value;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void setPlantNameScientific(@Nullable java.lang.String value) {
    // Stored in descriptionText and shown on labelOne through bit 0x8.
    this.descriptionText = value;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyChange();
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked block means a setter that runs during this
    // method sets a fresh bit and triggers another rebind, so its change is not lost.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String waterSummary = this.waterText;
    java.lang.String lightSummary = this.lightText;
    java.lang.String iconUrl = this.titleText;
    java.lang.String description = this.descriptionText;
    java.lang.String scientificName = this.scientificName;
    java.lang.String plantName = this.plantName;
    java.lang.String careSummary = this.careText;
    java.lang.String imageUrl = this.imageUrl;

    // Each mask is one setter's bit plus 0x200. For example, after only setPlantName the flags are
    // 0x20. Then 0x20 & 0x220 updates labelFive, while 0x20 & 0x300 is 0, so the main image is not
    // reloaded.
    if ((dirtyFlags & 0x300L) != 0) {
      app.util.ImageLoader.loadImage(imageUrl, this.firstImage);
    }
    if ((dirtyFlags & 0x204L) != 0) {
      app.util.ImageLoader.loadImage(iconUrl, this.thirdImage);
    }
    if ((dirtyFlags & 0x220L) != 0) {
      // TextViewBindingAdapter.setText leaves a TextView alone when the new text equals the
      // current one.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFive, plantName);
    }
    if ((dirtyFlags & 0x210L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelSix, scientificName);
    }
    if ((dirtyFlags & 0x280L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelFour, careSummary);
    }
    if ((dirtyFlags & 0x202L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelThree, lightSummary);
    }
    if ((dirtyFlags & 0x208L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, description);
    }
    if ((dirtyFlags & 0x201L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, waterSummary);
    }
  }

    /**
     * Returns false for every id, so values can only arrive through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
