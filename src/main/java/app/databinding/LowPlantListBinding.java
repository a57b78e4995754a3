/*
 * Holds the views of the low-maintenance plant list so screen code can reach them without lookups.
 * The constructor takes each view in a fixed order and stores it in a final field, and the two
 * included layouts arrive as their own bindings. The binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the low-maintenance plant list (fragment_low_plant_list): search bar, plant list,
 * no-result state and the two included layouts (toolbar and search header).
 */
public abstract class LowPlantListBinding extends ViewDataBinding {
    public final View homeButton;
    public final EditText searchEditText;
    public final Group noResultText;
    public final ImageView closeSearchButton;
    public final ImageView clearButton;
    /**
     * The included search header comes as its own binding, so its inner views are reached through
     * this object rather than through the root view.
     */
    public final FavoriteCardBinding searchHeader;
    public final ImageTextBinding toolbar;
    public final RecyclerView plantRecyclerView;

    protected LowPlantListBinding(Object _bindingComponent, View _root, View homeButton,
            EditText searchEditText, Group noResultText, ImageView closeSearchButton, ImageView clearButton,
            FavoriteCardBinding searchHeader, ImageTextBinding toolbar, RecyclerView plantRecyclerView) {
        // Zero observed local fields: ViewDataBinding registers no observables for this layout.
        super(_bindingComponent, _root, 0);
        this.homeButton = homeButton;
        this.searchEditText = searchEditText;
        this.noResultText = noResultText;
        this.closeSearchButton = closeSearchButton;
        this.clearButton = clearButton;
        this.searchHeader = searchHeader;
        this.toolbar = toolbar;
        this.plantRecyclerView = plantRecyclerView;
    }
}
