/*
 * Gives the common-problems screen's subclass and callers typed, final references to its views,
 * filled once in the constructor. The toolbar arrives as its own nested binding, so its views are
 * reached through toolbar rather than through fields here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the common-problems screen (fragment_common_problems): search bar, problem list,
 * empty state, the start-diagnose button and the included toolbar.
 */
public abstract class CommonProblemsBinding extends ViewDataBinding {
    public final AppCompatTextView homeButton;
    /**
     * Held as a plain View, so only View methods such as click listeners and visibility apply
     * without a cast.
     */
    public final View helpButton;
    public final EditText searchEditText;
    /**
     * A ConstraintLayout Group: changing its visibility shows or hides all the views it references
     * together.
     */
    public final Group emptyView;
    public final ImageView clearButton;
    public final ImageView searchIcon;
    public final ImageTitleBinding3 toolbar;
    public final RecyclerView recyclerView;

    protected CommonProblemsBinding(Object _bindingComponent, View _root, AppCompatTextView homeButton,
            View helpButton, EditText searchEditText, Group emptyView, ImageView clearButton,
            ImageView searchIcon, ImageTitleBinding3 toolbar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.homeButton = homeButton;
        this.helpButton = helpButton;
        this.searchEditText = searchEditText;
        this.emptyView = emptyView;
        this.clearButton = clearButton;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
