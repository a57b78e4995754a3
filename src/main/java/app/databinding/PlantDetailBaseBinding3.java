/*
 * Holds the views of the insect detail layout and the text values shown in them. The constructor
 * stores each view in a final field in the order given. Most arguments are TextViews, so that
 * order is the only thing tying each field to its view. Seven abstract setters are left to the
 * subclass, and the protected string fields below give it a place to keep current values; this
 * base declares no getters. The binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

/**
 * Base for the insect detail layout (layout_insect_detail): images, taxonomy texts, common-name
 * chips, photo gallery, description with read-more, and the not-your-insect group.
 */
public abstract class PlantDetailBaseBinding3 extends ViewDataBinding {
    public final LinearLayoutCompat btnReadMore;
    public final AppCompatTextView btnRetakePhoto;
    public final MaterialCardView cardDescription;
    public final ChipGroup chipCommonNames;
    /**
     * Both are ConstraintLayout Groups. Changing a group's visibility applies it to every view it
     * references, so these sections are shown or hidden through the group rather than view by
     * view.
     */
    public final Group groupNotYourPlant;
    public final Group groupTaxonomy;
    public final ImageView icon;
    public final ImageView ivReadMore;
    public final ImageView profileImage;
    /**
     * The screen scrolls inside this ScrollView, which by platform rule takes a single direct
     * child.
     */
    public final ScrollView mainLayout;
    public final RecyclerView rvPhotoGallery;
    public final TextView scientificNameView;
    public final TextView familyView;
    public final TextView kingdomView;
    public final TextView commonNameView;
    public final TextView headerView;
    public final TextView detailView;
    public final TextView photoUrlView;
    public final TextView readMoreView;
    public final TextView descriptionView;
    public final TextView tvReadMore;

    protected PlantDetailBaseBinding3(Object _bindingComponent, View _root,
            LinearLayoutCompat btnReadMore,
            AppCompatTextView btnRetakePhoto,
            MaterialCardView cardDescription,
            ChipGroup chipCommonNames,
            Group groupNotYourPlant,
            Group groupTaxonomy,
            ImageView icon,
            ImageView ivReadMore,
            ImageView profileImage,
            ScrollView mainLayout,
            RecyclerView rvPhotoGallery,
            TextView scientificNameView,
            TextView familyView,
            TextView kingdomView,
            TextView commonNameView,
            TextView headerView,
            TextView detailView,
            TextView photoUrlView,
            TextView readMoreView,
            TextView descriptionView,
            TextView tvReadMore) {
        // Zero observed local fields: ViewDataBinding registers no observables for this layout.
        super(_bindingComponent, _root, 0);
        this.btnReadMore = btnReadMore;
        this.btnRetakePhoto = btnRetakePhoto;
        this.cardDescription = cardDescription;
        this.chipCommonNames = chipCommonNames;
        this.groupNotYourPlant = groupNotYourPlant;
        this.groupTaxonomy = groupTaxonomy;
        this.icon = icon;
        this.ivReadMore = ivReadMore;
        this.profileImage = profileImage;
        this.mainLayout = mainLayout;
        this.rvPhotoGallery = rvPhotoGallery;
        this.scientificNameView = scientificNameView;
        this.familyView = familyView;
        this.kingdomView = kingdomView;
        this.commonNameView = commonNameView;
        this.headerView = headerView;
        this.detailView = detailView;
        this.photoUrlView = photoUrlView;
        this.readMoreView = readMoreView;
        this.descriptionView = descriptionView;
        this.tvReadMore = tvReadMore;
    }

    /**
     * Value fields declared after the constructor. None has an initializer, so each starts null
     * until a subclass assigns it, and their position in the class has no effect on initialisation
     * order.
     */
    protected String scientificName;
    protected String family;
    protected String readMore;
    protected String kingdom;
    protected String commonName;
    protected String description;
    protected String photoUrl;
    protected String iconUrl;
    protected String profileImageUrl;
    protected String detailLabel;
    protected String headerLabel;

    /**
     * Only seven setters exist, each taking a String; a subclass decides which view and which
     * field each one updates.
     */
    public abstract void setScientificNameText(String text);

    public abstract void setFamilyText(String text);

    public abstract void setReadMoreText(String text);

    public abstract void setKingdomText(String text);

    public abstract void setCommonNameText(String text);

    public abstract void setDescriptionText(String text);

    public abstract void setPhotoUrl(String text);
}
