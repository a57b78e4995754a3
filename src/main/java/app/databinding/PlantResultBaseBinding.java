/*
 * Abstract base holding the views of a plant result layout: an image, a container, the root, an
 * included toolbar binding, three lists and five labels. It also holds a background drawable that
 * subclasses bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlantResultBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView imageView;

    public final LinearLayout container;

    public final ConstraintLayout root;

    /**
     * A nested binding from an included layout rather than a plain view.
     */
    public final ImageTitleBinding3 toolbar;

    public final RecyclerView listOne;

    public final RecyclerView listTwo;

    public final RecyclerView listThree;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public final TextView labelFive;

    /**
     * No setter is declared here; subclasses decide when a change is flagged and applied.
     */
    public Drawable background;

    public PlantResultBaseBinding(Object _bindingComponent, View _root, ImageView imageView, LinearLayout container,
        ConstraintLayout root, ImageTitleBinding3 toolbar, RecyclerView listOne, RecyclerView listTwo,
        RecyclerView listThree, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
        TextView labelFive) {
        // Unlike the other bases here, the local field count is 1, so ViewDataBinding keeps room
        // to observe one field.
        super(_bindingComponent, _root, 1);
        this.imageView = imageView;
        this.container = container;
        this.root = root;
        this.toolbar = toolbar;
        this.listOne = listOne;
        this.listTwo = listTwo;
        this.listThree = listThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
