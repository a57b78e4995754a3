/*
 * Holds the views and care values of the popular-plant detail screen. The constructor stores each
 * view in a final field in parameter order, and the toolbar comes in as its own included binding.
 * Each value has an abstract setter, left to the subclass, and a getter reading a protected field
 * here. A getter therefore returns what was set only if the subclass setter writes the matching
 * field. One local field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for the popular-plant detail screen (fragment_popular_plant_detail): plant image, care
 * texts, blog list and the included toolbar.
 */
public abstract class PlantDetailBindingBase extends ViewDataBinding {
    public final MaterialCardView btnAddToMyPlant;
    public final MaterialCardView cardCareTip;
    public final ImageView plantImage;
    /**
     * Included toolbar layout, reached through its own binding rather than through the root view.
     */
    public final ImageTextBinding toolbar;
    public final RecyclerView blogList;
    public final TextView soilView;
    public final TextView genusView;
    public final TextView commonNameView;
    public final TextView temperatureView;
    public final TextView humidityView;
    public final TextView waterView;
    public final TextView careTipView;
    /**
     * hiddenView sits between careTipView and lightView in the parameter list; keep that position
     * when calling the constructor.
     */
    public final TextView hiddenView;
    public final TextView lightView;
    public final TextView familyView;
    public final TextView scientificNameView;

    protected PlantDetailBindingBase(Object _bindingComponent, View _root,
            MaterialCardView btnAddToMyPlant,
            MaterialCardView cardCareTip,
            ImageView plantImage,
            ImageTextBinding toolbar,
            RecyclerView blogList,
            TextView soilView,
            TextView genusView,
            TextView commonNameView,
            TextView temperatureView,
            TextView humidityView,
            TextView waterView,
            TextView careTipView,
            TextView hiddenView,
            TextView lightView,
            TextView familyView,
            TextView scientificNameView) {
        // One observed local field; the count sizes ViewDataBinding's table of local field
        // observers.
        super(_bindingComponent, _root, 1);
        this.btnAddToMyPlant = btnAddToMyPlant;
        this.cardCareTip = cardCareTip;
        this.plantImage = plantImage;
        this.toolbar = toolbar;
        this.blogList = blogList;
        this.soilView = soilView;
        this.genusView = genusView;
        this.commonNameView = commonNameView;
        this.temperatureView = temperatureView;
        this.humidityView = humidityView;
        this.waterView = waterView;
        this.careTipView = careTipView;
        this.hiddenView = hiddenView;
        this.lightView = lightView;
        this.familyView = familyView;
        this.scientificNameView = scientificNameView;
    }

    /**
     * Backing fields. Two names differ from their accessors: mImageUrl backs the icon pair and
     * mCommonNameText backs the name pair.
     */
    protected String mImageUrl;
    protected String mCommonNameText;
    protected String mSoilText;
    protected String mGenusText;
    protected String mHumidityText;
    protected String mWaterText;
    protected String mLightText;
    protected String mFamilyText;
    protected String mScientificName;
    protected String mTemperatureText;
    protected String mCareTipText;

    public abstract void setIcon(String icon);

    /**
     * Reads mImageUrl, so the icon value and the image URL are one field.
     */
    public String getIcon() {
        return mImageUrl;
    }

    public abstract void setName(String name);

    /**
     * Reads mCommonNameText: the name getter returns the common name field.
     */
    public String getName() {
        return mCommonNameText;
    }

    public abstract void setSoilText(String soilText);

    public String getSoilText() {
        return mSoilText;
    }

    public abstract void setGenusText(String genusText);

    public String getGenusText() {
        return mGenusText;
    }

    public abstract void setHumidityText(String humidityText);

    public String getHumidityText() {
        return mHumidityText;
    }

    public abstract void setWaterText(String waterText);

    public String getWaterText() {
        return mWaterText;
    }

    public abstract void setLightText(String lightText);

    public String getLightText() {
        return mLightText;
    }

    public abstract void setFamilyText(String familyText);

    public String getFamilyText() {
        return mFamilyText;
    }

    /**
     * This pair follows mScientificName and has no Text suffix, unlike its neighbours.
     */
    public abstract void setScientificName(String scientificName);

    public String getScientificName() {
        return mScientificName;
    }

    public abstract void setTemperatureText(String temperatureText);

    public String getTemperatureText() {
        return mTemperatureText;
    }

    public abstract void setCareTipText(String careTipText);

    public String getCareTipText() {
        return mCareTipText;
    }
}
