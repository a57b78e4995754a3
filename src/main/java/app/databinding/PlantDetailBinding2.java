/*
 * Abstract base for a plant detail layout. It stores the nineteen views its constructor receives
 * and holds eight public String fields, and it declares nine setters that each take one String.
 * Subclasses implement the setters. This class only stores what it is given and tracks no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class PlantDetailBinding2
        extends androidx.databinding.ViewDataBinding {

    public final LinearLayoutCompat headerLayout;

    public final AppCompatTextView titleView;

    public final MaterialCardView firstCard;

    public final MaterialCardView secondCard;

    public final ChipGroup chipGroup;

    public final Group firstGroup;

    public final Group secondGroup;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final ScrollView scrollView;

    public final RecyclerView recyclerView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    public final TextView labelSix;

    public final TextView labelSeven;

    /**
     * Like the other String fields below, this one is public and mutable and starts out null.
     */
    public String plantName;

    public String scientificName;

    public String careText;

    public String lightText;
    public String waterText;

    public String descriptionText;

    public String imageUrl;

    public String titleText;

    /**
     * Views are assigned strictly by position: the two MaterialCardViews go to firstCard and then
     * secondCard, the two Groups to firstGroup and secondGroup, the three ImageViews to firstImage
     * through thirdImage, and the seven TextViews to labelOne through labelSeven. A subclass must
     * pass them in that order.
     */
    public PlantDetailBinding2(Object obj, View view,
                               LinearLayoutCompat linearLayoutCompat,
                               AppCompatTextView appCompatTextView,
                               MaterialCardView materialCardView,
                               MaterialCardView materialCardView2,
                               ChipGroup chipGroup, Group group,
                               Group group2, ImageView imageView, ImageView imageView2,
                               ImageView imageView3, ScrollView scrollView,
                               RecyclerView recyclerView, TextView textView,
                               TextView textView2, TextView textView3,
                               TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // The local field count is 0, so no observable fields are tracked.
        super(obj, view, 0);
        this.headerLayout = linearLayoutCompat;
        this.titleView = appCompatTextView;
        this.firstCard = materialCardView;
        this.secondCard = materialCardView2;
        this.chipGroup =
                chipGroup;
        this.firstGroup = group;
        this.secondGroup =
                group2;
        this.firstImage =
                imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
    }

    public static final int sVersion = 0;

    /**
     * Declared without a body here. A concrete subclass supplies the implementation for this
     * setter and for the eight setters that follow.
     */
    public abstract void setPlantName(String str);

    public abstract void setScientificName(String str);

    public abstract void setCareSummary(String str);

    public abstract void setLightSummary(String str);

    public abstract void setSimilarImage(String str);

    public abstract void setImageUrl(String str);

    public abstract void setPlantNameOnly(String str);

    public abstract void setPlantNameScientificMain(String str);

    public abstract void setPlantNameScientific(String str);
}
