/*
 * Holds the views of the popular-plant list. The constructor stores each view in a final field in
 * parameter order, and the search bar and top bar come as their own bindings. Its field types and
 * their order match the low-plant list's base, under different names. No local fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the popular-plant list (fragment_popular_plant_list): search bar, plant list, empty
 * state and the two included layouts (toolbar and add-plant bar).
 */
public abstract class PopularPlantListBinding extends ViewDataBinding {
    public final View bottom;
    public final EditText search;
    public final Group noData;
    /**
     * textView4 holds an ImageView; treat it as an image, whatever the name suggests.
     */
    public final ImageView textView4;
    public final ImageView btnSearch;
    public final FavoriteCardBinding llSearch;
    public final ImageTextBinding topBar;
    public final RecyclerView popularPlantRecycler;

    protected PopularPlantListBinding(Object _bindingComponent, View _root, View bottom, EditText search,
            Group noData, ImageView textView4, ImageView btnSearch, FavoriteCardBinding llSearch,
            ImageTextBinding topBar, RecyclerView popularPlantRecycler) {
        // Zero observed local fields: ViewDataBinding registers no observables for this layout.
        super(_bindingComponent, _root, 0);
        this.bottom = bottom;
        this.search = search;
        this.noData = noData;
        this.textView4 = textView4;
        this.btnSearch = btnSearch;
        this.llSearch = llSearch;
        this.topBar = topBar;
        this.popularPlantRecycler = popularPlantRecycler;
    }
}
