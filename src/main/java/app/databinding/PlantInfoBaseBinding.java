/*
 * Abstract base binding for a plant info screen. It stores cards, a chip group, an empty-state
 * group, six icons, a list and eight text views. It also holds an included
 * MaterialCardRecyclerBinding and eight public string variables. Four of those variables, header,
 * subtitle, body and footer, have abstract setters for subclasses to implement. The other four are
 * public and have no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class PlantInfoBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final LinearLayoutCompat container;
    public final MaterialCardView cardPrimary;
    public final MaterialCardView cardSecondary;
    public final ChipGroup chipGroup;
    public final Group emptyGroup;
    /**
     * stateHolder is a child binding rather than a View, so subclasses pass it from their include
     * slot.
     */
    public final MaterialCardRecyclerBinding stateHolder;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final ImageView iconTop;
    public final ImageView iconBottom;
    public final ImageView iconExtraA;
    public final ImageView iconExtraB;
    public final RecyclerView recyclerList;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView detailView;
    public final TextView noteView;
    public final TextView statusView;
    public final TextView footerView;
    // variables
    public String mHeaderText;
    public String mSubtitleText;
    public String mBodyText;
    public String mFooterText;
    public String mNoteText;
    public String mHintText;
    public String mDetailText;
    public String mCaptionText;

    public PlantInfoBaseBinding(Object _bindingComponent, View _root
        , LinearLayoutCompat container
        , MaterialCardView cardPrimary
        , MaterialCardView cardSecondary
        , ChipGroup chipGroup
        , Group emptyGroup
        , MaterialCardRecyclerBinding stateHolder
        , ImageView iconLeft
        , ImageView iconRight
        , ImageView iconTop
        , ImageView iconBottom
        , ImageView iconExtraA
        , ImageView iconExtraB
        , RecyclerView recyclerList
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , TextView unitView
        , TextView detailView
        , TextView noteView
        , TextView statusView
        , TextView footerView
    ) {
        // Unlike the other base bindings here, this one registers one observable local field.
        // Subclasses therefore receive onFieldChange calls with localFieldId 0.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.chipGroup = chipGroup;
        this.emptyGroup = emptyGroup;
        this.stateHolder = stateHolder;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconTop = iconTop;
        this.iconBottom = iconBottom;
        this.iconExtraA = iconExtraA;
        this.iconExtraB = iconExtraB;
        this.recyclerList = recyclerList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.detailView = detailView;
        this.noteView = noteView;
        this.statusView = statusView;
        this.footerView = footerView;
    }

    /**
     * Abstract; each subclass decides which dirty bit this marks and whether to notify observers.
     */
    public abstract void setHeaderText(String headerText);

    public abstract void setSubtitleText(String subtitleText);

    public abstract void setBodyText(String bodyText);

    public abstract void setFooterText(String footerText);

}
