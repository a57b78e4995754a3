/*
 * Abstract base for a list card with a container, an image, a content layout, a RecyclerView and a
 * label. Concrete subclasses supply the views through the constructor and must implement setTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.ViewDataBinding;

public abstract class PlantListBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the number of observed local fields; 0 means none are tracked.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Plain fields with no change tracking in this class. Writing them directly redraws nothing.
     */
    public String title;
    public String subtitle;

    public final MaterialCardView card;
    public final ConstraintLayout container;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView label;

    public PlantListBinding(
            Object bindingComponent,
            View root,
            MaterialCardView card,
            ConstraintLayout container,
            ImageView image,
            LinearLayout contentLayout,
            RecyclerView recyclerView,
            TextView label) {

        super(bindingComponent, root, DEFAULT_INDEX);
        this.card = card;
        this.container = container;
        this.image = image;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.label = label;
    }

    /**
     * Left to subclasses, which decide how a new title marks the binding dirty and reaches the
     * views.
     */
    public abstract void setTitle(String title);
}
