/*
 * Abstract base holding the views of a plant detail layout: a header, an icon, an empty-state
 * layout, a list, three text views and a plain View in btnSelectPlant. It also holds two string
 * variables and declares two setters that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlantDetailBaseBinding4 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout header;

    public final ImageView ivIcon;

    public final LinearLayoutCompat layoutEmpty;

    public final RecyclerView rvPlants;

    public final AppCompatTextView descriptionText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final View btnSelectPlant;

    public String description;
    public String name;

    /**
     * Arguments are stored by position, and several parameter names differ from their fields: root
     * becomes header, image ivIcon, detailsLayout layoutEmpty, photoList rvPlants, divider
     * btnSelectPlant.
     */
    public PlantDetailBaseBinding4(Object _bindingComponent, View _root, ConstraintLayout root, ImageView image,
        LinearLayoutCompat detailsLayout, RecyclerView photoList, AppCompatTextView descriptionText,
        TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, 0);
        this.header = root;
        this.ivIcon = image;
        this.layoutEmpty = detailsLayout;
        this.rvPlants = photoList;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.btnSelectPlant = divider;
    }

    public abstract void setTitle(String title);

    public abstract void setValue(String value);
}
