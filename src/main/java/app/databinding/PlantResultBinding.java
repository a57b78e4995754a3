/*
 * Abstract base that holds the views of a plant result layout: a text view, a card, an image, a
 * list and two plain views. It has no data fields or setters, declares NONE as 0, and passes zero
 * observable fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlantResultBinding extends ViewDataBinding  {

    public static final int NONE;

    public final android.widget.TextView textView;
    public final com.google.android.material.card.MaterialCardView cardView;
    public final android.widget.ImageView imageView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View firstView;
    public final android.view.View secondView;

    static {
        NONE = 0;
    }

    public PlantResultBinding(Object bindingComponent, View root
        , android.widget.TextView textView, com.google.android.material.card.MaterialCardView cardView, android.widget.ImageView imageView, androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View firstView, android.view.View secondView) {
        // Each view is stored exactly as given, so a null argument leaves that final field null.
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

}
