/*
 * Holds the plant detail screen's views: cards, a chip group, lists, text views, a loader, a
 * content group and an included image card binding. It also holds six string values and one
 * Boolean. Subclasses implement the six string setters. The alias accessors at the end map a
 * second set of plant field names onto those same setters and fields, so each alias pair shares
 * storage with one variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class PlantDetailsBinding extends androidx.databinding.ViewDataBinding {
  public final MaterialCardView cardSummary;
  public final MaterialCardView cardCare;
  public final MaterialCardView cardLight;
  public final MaterialCardView cardWater;
  public final MaterialCardView cardHealth;
  public final MaterialCardView cardType;
  public final MaterialCardView cardGrowth;
  public final MaterialCardView cardTags;
  public final ChipGroup tagGroup;
  public final Group contentGroup;
  public final LottieAnimationView loadingView;
  public final ImageView iconView;
  public final ImageTextBinding imageCard;
  public final ScrollView scrollView;
  public final RecyclerView listCare;
  public final RecyclerView listLight;
  public final RecyclerView listWater;
  public final RecyclerView listHealth;
  public final RecyclerView listType;
  public final RecyclerView listTags;
  public final TextView titleView;
  public final TextView nameView;
  public final TextView summaryView;
  public final TextView growthView;
  public final TextView lightView;
  public final TextView waterView;
  public final TextView careView;
  public String mName;
  public String mType;
  public String mGrowth;
  public String mLight;
  public String mWater;
  public String mCare;
  public Boolean mFlag;

  public PlantDetailsBinding(Object _bindingComponent, View _root
    , MaterialCardView cardSummary
    , MaterialCardView cardCare
    , MaterialCardView cardLight
    , MaterialCardView cardWater
    , MaterialCardView cardHealth
    , MaterialCardView cardType
    , MaterialCardView cardGrowth
    , MaterialCardView cardTags
    , ChipGroup tagGroup
    , Group contentGroup
    , LottieAnimationView loadingView
    , ImageView iconView
    , ImageTextBinding imageCard
    , ScrollView scrollView
    , RecyclerView listCare
    , RecyclerView listLight
    , RecyclerView listWater
    , RecyclerView listHealth
    , RecyclerView listType
    , RecyclerView listTags
    , TextView titleView
    , TextView nameView
    , TextView summaryView
    , TextView growthView
    , TextView lightView
    , TextView waterView
    , TextView careView
  ) {
    // The 1 is the count of observable local fields the base class tracks; the other bindings in
    // this package pass 0.
    super(_bindingComponent, _root, 1);
    this.cardSummary = cardSummary;
    this.cardCare = cardCare;
    this.cardLight = cardLight;
    this.cardWater = cardWater;
    this.cardHealth = cardHealth;
    this.cardType = cardType;
    this.cardGrowth = cardGrowth;
    this.cardTags = cardTags;
    this.tagGroup = tagGroup;
    this.contentGroup = contentGroup;
    this.loadingView = loadingView;
    this.iconView = iconView;
    this.imageCard = imageCard;
    this.scrollView = scrollView;
    this.listCare = listCare;
    this.listLight = listLight;
    this.listWater = listWater;
    this.listHealth = listHealth;
    this.listType = listType;
    this.listTags = listTags;
    this.titleView = titleView;
    this.nameView = nameView;
    this.summaryView = summaryView;
    this.growthView = growthView;
    this.lightView = lightView;
    this.waterView = waterView;
    this.careView = careView;
  }

  /**
   * Each variable is applied by the subclass with a rebind; mFlag has no setter here.
   */
  public abstract void setName(String Name);
  public abstract void setType(String Type);
  public abstract void setCare(String Care);
  public abstract void setWater(String Water);
  public abstract void setLight(String Light);
  public abstract void setGrowth(String Growth);

  // The explore detail's plant texts as UiStateCollector (kind 3) sets them from the list item
  // and the detail response; each is one of the variables above.
  public String getImageUrl() { return mName; }
  public void setImageUrl(String imageUrl) { setName(imageUrl); }
  /**
   * The names do not line up: common name lives in mCare, scientific name in mWater, genus in
   * mLight, family in mType and common names in mGrowth; for example setGenus("x") calls
   * setLight("x"), and getGenus then reads mLight.
   */
  public String getCommonName() { return mCare; }
  public void setCommonName(String commonName) { setCare(commonName); }
  public String getScientificName() { return mWater; }
  public void setScientificName(String scientificName) { setWater(scientificName); }
  public String getGenus() { return mLight; }
  public void setGenus(String genus) { setLight(genus); }
  public String getFamily() { return mType; }
  public void setFamily(String family) { setType(family); }
  public String getCommonNames() { return mGrowth; }
  public void setCommonNames(String commonNames) { setGrowth(commonNames); }
}
