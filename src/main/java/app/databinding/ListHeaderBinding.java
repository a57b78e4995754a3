/*
 * Abstract base for a layout with an icon, a list, and title and subtitle views, plus three String
 * variables. Subclasses map the views and decide how the variables reach them.
 */
package app.databinding;

import android.view.View;

public abstract class ListHeaderBinding extends androidx.databinding.ViewDataBinding {


    // views
    public final android.widget.ImageView iconView;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    // variables
    public String titleText;
    public String subtitleText;
    public String footerText;
    public static final int bindingIndex = 0;

    public ListHeaderBinding(Object _bindingComponent, View _root, android.widget.ImageView iconView, androidx.recyclerview.widget.RecyclerView listView, android.widget.TextView titleView, android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, bindingIndex);
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
