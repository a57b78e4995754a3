/*
 * Abstract base that holds the typed view references and three String variables for an article
 * screen. Subclasses supply the views from their mapped bindings array and implement the binding
 * logic; the base class is told to observe one local field.
 */
package app.databinding;

import android.view.View;

public abstract class ArticleBaseBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final com.google.android.material.card.MaterialCardView leftCard;
    public final com.google.android.material.card.MaterialCardView rightCard;
    public final android.widget.ImageView heroImage;
    /**
     * This is the binding of an included layout rather than a plain view, so the outer binding can
     * invalidate it and run its bindings.
     */
    public final ImageTextBinding includedToolbar;
    public final androidx.recyclerview.widget.RecyclerView blogList;
    public final androidx.recyclerview.widget.RecyclerView pointImageList;
    public final android.widget.TextView primaryLabel;
    public final android.widget.TextView secondaryLabel;
    // variables
    public String titleText;
    /**
     * The image URL, title and subtitle are plain public fields, so assigning one directly marks
     * nothing dirty.
     */
    public String imageUrl;
    public String subtitleText;

    public ArticleBaseBinding(Object _bindingComponent, View _root, com.google.android.material.card.MaterialCardView leftCard, com.google.android.material.card.MaterialCardView rightCard, android.widget.ImageView heroImage, ImageTextBinding includedToolbar, androidx.recyclerview.widget.RecyclerView blogList, androidx.recyclerview.widget.RecyclerView pointImageList, android.widget.TextView primaryLabel, android.widget.TextView secondaryLabel) {
        super(_bindingComponent, _root, 1);
        this.leftCard = leftCard;
        this.rightCard = rightCard;
        this.heroImage = heroImage;
        this.includedToolbar = includedToolbar;
        this.blogList = blogList;
        this.pointImageList = pointImageList;
        this.primaryLabel = primaryLabel;
        this.secondaryLabel = secondaryLabel;
    }

}
