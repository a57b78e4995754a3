/*
 * Abstract base binding for a plant detail screen. It stores 36 views: two containers, a chip
 * group, a card, two images, seven recyclers, 21 text views and two dividers. It also holds 15
 * protected string fields and declares 15 abstract string setters that subclasses implement to
 * update those fields and schedule rebinding. Setters and fields do not pair one to one: common
 * name, scientific name, sunlight, pruning, cause title and pruning detail have setters but no
 * field in this class. Image URL, notes, fertilizer, subtitle, tag and propagation have fields but
 * no setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class PlantDetailsBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * NONE is set to 0 in the static block and has no other use in this class.
     */
    public static final int NONE;
    // views
    public final LinearLayout topContainer;
    public final LinearLayout bottomContainer;
    public final ChipGroup tagGroup;
    public final MaterialCardView cardMain;
    public final ImageView imageMain;
    public final ImageView imageSecondary;
    public final RecyclerView recyclerPlants;
    public final RecyclerView recyclerTips;
    public final RecyclerView recyclerCare;
    public final RecyclerView recyclerImages;
    public final RecyclerView recyclerRelated;
    public final RecyclerView recyclerNotes;
    public final RecyclerView recyclerTags;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView scientificNameView;
    public final TextView commonNameView;
    public final TextView familyView;
    public final TextView genusView;
    public final TextView sunlightView;
    public final TextView waterView;
    public final TextView humidityView;
    public final TextView temperatureView;
    public final TextView soilView;
    public final TextView fertilizerView;
    public final TextView pruningView;
    public final TextView propagationView;
    public final TextView toxicityView;
    public final TextView sizeView;
    public final TextView growthView;
    public final TextView flowerView;
    public final TextView fruitView;
    public final TextView lifespanView;
    public final TextView noteView;
    public final View dividerTop;
    public final View dividerBottom;
    // variables
    protected String notesText;
    protected String familyText;
    protected String careText;
    protected String soilText;
    /**
     * imageUrl is a plain string; this class does not load or check it.
     */
    protected String imageUrl;
    protected String fertilizerText;
    protected String subtitleText;
    protected String tagText;
    protected String temperatureText;
    protected String toxicityText;
    protected String nameText;
    protected String waterText;
    protected String propagationText;
    protected String humidityText;
    protected String genusText;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass the 36 views in exactly this order. Two arguments of the same type in
     * swapped positions would compile but wire the wrong views.
     */
    public PlantDetailsBaseBinding(Object _bindingComponent, View _root
        , LinearLayout topContainer
        , LinearLayout bottomContainer
        , ChipGroup tagGroup
        , MaterialCardView cardMain
        , ImageView imageMain
        , ImageView imageSecondary
        , RecyclerView recyclerPlants
        , RecyclerView recyclerTips
        , RecyclerView recyclerCare
        , RecyclerView recyclerImages
        , RecyclerView recyclerRelated
        , RecyclerView recyclerNotes
        , RecyclerView recyclerTags
        , TextView titleView
        , TextView subtitleView
        , TextView scientificNameView
        , TextView commonNameView
        , TextView familyView
        , TextView genusView
        , TextView sunlightView
        , TextView waterView
        , TextView humidityView
        , TextView temperatureView
        , TextView soilView
        , TextView fertilizerView
        , TextView pruningView
        , TextView propagationView
        , TextView toxicityView
        , TextView sizeView
        , TextView growthView
        , TextView flowerView
        , TextView fruitView
        , TextView lifespanView
        , TextView noteView
        , View dividerTop
        , View dividerBottom
    ) {
        // Registers zero observable local fields, so the string setters are the only route for new
        // data to reach these views.
        super(_bindingComponent, _root, 0);
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.tagGroup = tagGroup;
        this.cardMain = cardMain;
        this.imageMain = imageMain;
        this.imageSecondary = imageSecondary;
        this.recyclerPlants = recyclerPlants;
        this.recyclerTips = recyclerTips;
        this.recyclerCare = recyclerCare;
        this.recyclerImages = recyclerImages;
        this.recyclerRelated = recyclerRelated;
        this.recyclerNotes = recyclerNotes;
        this.recyclerTags = recyclerTags;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.scientificNameView = scientificNameView;
        this.commonNameView = commonNameView;
        this.familyView = familyView;
        this.genusView = genusView;
        this.sunlightView = sunlightView;
        this.waterView = waterView;
        this.humidityView = humidityView;
        this.temperatureView = temperatureView;
        this.soilView = soilView;
        this.fertilizerView = fertilizerView;
        this.pruningView = pruningView;
        this.propagationView = propagationView;
        this.toxicityView = toxicityView;
        this.sizeView = sizeView;
        this.growthView = growthView;
        this.flowerView = flowerView;
        this.fruitView = fruitView;
        this.lifespanView = lifespanView;
        this.noteView = noteView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Abstract setters carry no default behaviour. Each subclass chooses which dirty bit to mark
     * and whether to request a rebind.
     */
    public abstract void setFamily(String text);

    /**
     * No commonName field exists here, so an implementation must keep the value itself or apply it
     * directly.
     */
    public abstract void setCommonName(String text);

    /**
     * No scientific-name field exists here either, so storage is left to the subclass.
     */
    public abstract void setScientificName(String text);

    public abstract void setHumidity(String text);

    /**
     * The sunlight value has no field in this class.
     */
    public abstract void setSunlight(String text);

    public abstract void setTemperature(String text);

    public abstract void setWater(String text);

    /**
     * The pruning value has no field in this class; setPruningDetail is a separate entry point.
     */
    public abstract void setPruning(String text);

    public abstract void setGenus(String text);

    public abstract void setSoil(String text);

    public abstract void setToxicity(String text);

    public abstract void setCare(String text);

    /**
     * setName is the setter whose name matches the nameText field.
     */
    public abstract void setName(String text);

    /**
     * The cause title has no field in this class.
     */
    public abstract void setCauseTitle(String text);

    public abstract void setPruningDetail(String text);

}
