/*
 * Holds the views and text values of the care-plant detail screen. The constructor stores each
 * view in a final field in a fixed parameter order, which the subclass must match exactly: many
 * arguments share a type, so a swap still compiles and silently binds the wrong view. Each text
 * value has an abstract setter, left to the subclass, and a concrete getter that reads a protected
 * field declared here. The field numbers do not follow the getter names throughout: mText1,
 * mText3, mText7 and mText10 back the main image, description, subtitle and title. ViewDataBinding
 * observes one local field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for the care-plant detail screen (fragment_care_plant_detail): the plant image, the fact
 * rows with their groups, the photo gallery, the description web view and the error state.
 */
public abstract class PlantDetailBaseBinding extends ViewDataBinding {
    /**
     * The three cards are taken in primary, tertiary, secondary order, which differs from the
     * order their names suggest; keep it when calling the constructor.
     */
    public final MaterialCardView primaryCard;
    public final MaterialCardView tertiaryCard;
    public final MaterialCardView secondaryCard;
    /**
     * Twelve ConstraintLayout Groups, with groupEleventh declared and passed last, after webView.
     * Setting a Group's visibility applies it to every view the group references, so a fact row is
     * shown or hidden as one unit.
     */
    public final Group groupFirst;
    public final Group groupGhost;
    public final Group groupNinth;
    public final Group groupFourth;
    public final Group groupEighth;
    public final Group groupSixth;
    public final Group groupSeventh;
    public final Group groupSecond;
    public final Group groupThird;
    public final Group groupTenth;
    public final Group groupFifth;
    public final ImageView ivImage;
    /**
     * The included header layout's own binding; its inner views are reached through this object.
     */
    public final ImageTextBinding innerBinding;
    public final RecyclerView recyclerView;
    public final TextView tvBotanicalNameTitle;
    public final TextView tvCommonNameTitle;
    public final TextView tvDescriptionTitle;
    public final TextView tvErrorSubtitle;
    public final TextView tvErrorTitle;
    public final TextView tvFamilyTitle;
    public final TextView tvFlowerColorTitle;
    public final TextView tvHardinessZonesTitle;
    public final TextView tvMatureSizeTitle;
    public final TextView tvNativeAreaTitle;
    public final TextView tvPhotoGalleryTitle;
    public final TextView tvReadMore;
    public final TextView tvSoilPHTitle;
    public final TextView tvSoilTypeTitle;
    public final TextView tvSubtitle1;
    public final TextView tvSubtitle2;
    public final WebView webView;
    public final Group groupEleventh;

    /**
     * Backing values for the getters below. mText3, mText7 and mText10 are declared last, out of
     * numeric order, and back the description, subtitle and title getters rather than numbered
     * ones.
     */
    protected String mText1;
    protected String mText2;
    protected String mText4;
    protected String mText5;
    protected String mText6;
    protected String mText8;
    protected String mText9;
    protected String mText11;
    protected String mText12;
    protected String mText13;
    protected String mText14;
    protected String mText3;
    protected String mText7;
    protected String mText10;

    /**
     * Argument order is the contract with the subclass. For example, passing tvCommonNameTitle in
     * the slot for tvBotanicalNameTitle compiles and swaps the two labels on screen.
     */
    protected PlantDetailBaseBinding(Object _bindingComponent, View _root,
            MaterialCardView primaryCard,
            MaterialCardView tertiaryCard,
            MaterialCardView secondaryCard,
            Group groupFirst,
            Group groupGhost,
            Group groupNinth,
            Group groupFourth,
            Group groupEighth,
            Group groupSixth,
            Group groupSeventh,
            Group groupSecond,
            Group groupThird,
            Group groupTenth,
            Group groupFifth,
            ImageView ivImage,
            ImageTextBinding innerBinding,
            RecyclerView recyclerView,
            TextView tvBotanicalNameTitle,
            TextView tvCommonNameTitle,
            TextView tvDescriptionTitle,
            TextView tvErrorSubtitle,
            TextView tvErrorTitle,
            TextView tvFamilyTitle,
            TextView tvFlowerColorTitle,
            TextView tvHardinessZonesTitle,
            TextView tvMatureSizeTitle,
            TextView tvNativeAreaTitle,
            TextView tvPhotoGalleryTitle,
            TextView tvReadMore,
            TextView tvSoilPHTitle,
            TextView tvSoilTypeTitle,
            TextView tvSubtitle1,
            TextView tvSubtitle2,
            WebView webView,
            Group groupEleventh) {
        // One observed local field; the count sizes ViewDataBinding's table of local field
        // observers.
        super(_bindingComponent, _root, 1);
        this.primaryCard = primaryCard;
        this.tertiaryCard = tertiaryCard;
        this.secondaryCard = secondaryCard;
        this.groupFirst = groupFirst;
        this.groupGhost = groupGhost;
        this.groupNinth = groupNinth;
        this.groupFourth = groupFourth;
        this.groupEighth = groupEighth;
        this.groupSixth = groupSixth;
        this.groupSeventh = groupSeventh;
        this.groupSecond = groupSecond;
        this.groupThird = groupThird;
        this.groupTenth = groupTenth;
        this.groupFifth = groupFifth;
        this.ivImage = ivImage;
        this.innerBinding = innerBinding;
        this.recyclerView = recyclerView;
        this.tvBotanicalNameTitle = tvBotanicalNameTitle;
        this.tvCommonNameTitle = tvCommonNameTitle;
        this.tvDescriptionTitle = tvDescriptionTitle;
        this.tvErrorSubtitle = tvErrorSubtitle;
        this.tvErrorTitle = tvErrorTitle;
        this.tvFamilyTitle = tvFamilyTitle;
        this.tvFlowerColorTitle = tvFlowerColorTitle;
        this.tvHardinessZonesTitle = tvHardinessZonesTitle;
        this.tvMatureSizeTitle = tvMatureSizeTitle;
        this.tvNativeAreaTitle = tvNativeAreaTitle;
        this.tvPhotoGalleryTitle = tvPhotoGalleryTitle;
        this.tvReadMore = tvReadMore;
        this.tvSoilPHTitle = tvSoilPHTitle;
        this.tvSoilTypeTitle = tvSoilTypeTitle;
        this.tvSubtitle1 = tvSubtitle1;
        this.tvSubtitle2 = tvSubtitle2;
        this.webView = webView;
        this.groupEleventh = groupEleventh;
    }

    /**
     * getMainImage returns mText1, so a subclass setter must write mText1 for the getter to return
     * the value just set.
     */
    public abstract void setMainImage(String mainImage);

    public String getMainImage() {
        return mText1;
    }

    /**
     * The numbered setters from 2 to 14 each pair with a getter reading the field of the same
     * number. Numbers 3, 7 and 10 are the exception: they appear only as the description, subtitle
     * and title pairs.
     */
    public abstract void setText2(String text2);

    public String getText2() {
        return mText2;
    }

    public abstract void setText4(String text4);

    public String getText4() {
        return mText4;
    }

    public abstract void setText5(String text5);

    public String getText5() {
        return mText5;
    }

    public abstract void setText6(String text6);

    public String getText6() {
        return mText6;
    }

    public abstract void setText8(String text8);

    public String getText8() {
        return mText8;
    }

    public abstract void setText9(String text9);

    public String getText9() {
        return mText9;
    }

    public abstract void setText11(String text11);

    public String getText11() {
        return mText11;
    }

    public abstract void setText12(String text12);

    public String getText12() {
        return mText12;
    }

    public abstract void setText13(String text13);

    public String getText13() {
        return mText13;
    }

    public abstract void setText14(String text14);

    public String getText14() {
        return mText14;
    }

    /**
     * getDescriptionText reads mText3, the field a subclass setter must write.
     */
    public abstract void setDescriptionText(String descriptionText);

    public String getDescriptionText() {
        return mText3;
    }

    /**
     * getSubtitleText reads mText7.
     */
    public abstract void setSubtitleText(String subtitleText);

    public String getSubtitleText() {
        return mText7;
    }

    /**
     * getTitleText reads mText10.
     */
    public abstract void setTitleText(String titleText);

    public String getTitleText() {
        return mText10;
    }
}
