/*
 * Abstract base for a plant detail screen that stores thirteen view references and the state a
 * subclass binds into them. Loading, empty and error states are boxed Booleans, so each may be
 * null as well as true or false. Description, wiki link, common name, taxonomy and synonyms are
 * plain strings. Subclasses must implement all eight setters, and the constructor registers no
 * observable fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;

public abstract class PlantDetailBaseBinding2 extends ViewDataBinding  {

    public final Group emptyGroup;

    public String description;

    /**
     * Being a Boolean rather than a boolean, this can be null until a value is set.
     */
    public Boolean isLoading;

    public String wikiLink;
    public String commonName;

    public String taxonomy;

    public String synonyms;

    public Boolean isEmpty;

    public Boolean isError;

    public PlantDetailBaseBinding2(Object bindingComponent, View root
        , android.widget.TextView titleView, Group emptyGroup, android.widget.ImageView iconView, android.widget.ImageView imageView, android.widget.LinearLayout contentLayout, com.syneza.plantdetection.util.SolidProgressView progressView, android.widget.TextView headerView, android.widget.TextView footerView, android.widget.TextView valueView, android.widget.TextView hintView, android.widget.TextView firstLabelView, android.widget.TextView secondLabelView, android.widget.TextView thirdLabelView) {
        super(bindingComponent, root, 0);
        // Every final view field must be assigned here exactly once, or the class does not
        // compile.
        this.titleView = titleView;
        this.emptyGroup = emptyGroup;
        this.iconView = iconView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.headerView = headerView;
        this.footerView = footerView;
        this.valueView = valueView;
        this.hintView = hintView;
        this.firstLabelView = firstLabelView;
        this.secondLabelView = secondLabelView;
        this.thirdLabelView = thirdLabelView;
    }

    public final android.widget.LinearLayout contentLayout;
    public final com.syneza.plantdetection.util.SolidProgressView progressView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView headerView;
    public final android.widget.TextView footerView;
    public final android.widget.TextView valueView;
    public final android.widget.ImageView iconView;
    public final android.widget.ImageView imageView;
    public final android.widget.TextView hintView;
    public final android.widget.TextView firstLabelView;
    public final android.widget.TextView secondLabelView;
    public final android.widget.TextView thirdLabelView;

    /**
     * Only synonyms, description, isLoading, isEmpty and isError have matching fields in this
     * class.
     */
    public abstract void setTitleText(java.lang.String titleText);
    public abstract void setSubtitleText(java.lang.String subtitleText);
    public abstract void setValueText(java.lang.String valueText);
    public abstract void setIsLoading(java.lang.Boolean isLoading);
    public abstract void setIsEmpty(java.lang.Boolean isEmpty);
    public abstract void setIsError(java.lang.Boolean isError);
    public abstract void setSynonyms(java.lang.String synonyms);
    public abstract void setDescription(java.lang.String description);
}
