/*
 * Abstract holder for four views of a content layout: a title text view, a Group, an included
 * nested binding and a gallery RecyclerView. A subclass supplies them through the constructor, and
 * they stay fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBaseBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;
    public final Group contentGroup;
    public final ImageTitleBinding3 includedPlantInfo;
    public final RecyclerView galleryList;

    public ContentBaseBinding(Object component, View root, AppCompatTextView titleView,
                              Group contentGroup, ImageTitleBinding3 includedPlantInfo,
                              RecyclerView galleryList) {
        // The last argument is the count of observable local fields, here one.
        super(component, root, 1);
        this.titleView = titleView;
        this.contentGroup = contentGroup;
        this.includedPlantInfo = includedPlantInfo;
        this.galleryList = galleryList;
    }
    
}
