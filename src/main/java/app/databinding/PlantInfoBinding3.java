/*
 * Abstract binding base for a plant info layout. It stores a container, a photo card, a chip
 * group, four lists and five text views passed in by a subclass, in constructor order.
 * botanicalName and commonName are plain strings that the constructor leaves null, and the binding
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public abstract class PlantInfoBinding3 extends androidx.databinding.ViewDataBinding {
  /**
   * This is a plain field: assigning it marks nothing dirty and schedules no rebind.
   */
  public String botanicalName;
  
  public String commonName;
  
  public final LinearLayout container;
  
  public final ChipGroup chipGroup;
  
  public static final int DEFAULT_VALUE = 0;
  
  public final MaterialCardView photoCard;
  
  public final RecyclerView recyclerOne;
  
  public final RecyclerView recyclerFour;
  
  public final RecyclerView recyclerThree;
  
  public final RecyclerView recyclerTwo;
  
  public final TextView textFive;
  
  public final TextView textFour;
  
  public final TextView textOne;
  
  public final TextView textThree;
  
  public final TextView textTwo;
  
  public PlantInfoBinding3(Object bindingComponent, View root, LinearLayout container, MaterialCardView photoCard, ChipGroup chipGroup, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive) {
    // The 0 reserves no observed-field slots.
    super(bindingComponent, root, 0);
    this.container = container;
    this.photoCard = photoCard;
    this.chipGroup = chipGroup;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }
}
