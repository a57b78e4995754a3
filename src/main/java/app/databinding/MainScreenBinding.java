/*
 * Declares the base binding for the main screen. The constructor sets the bottom navigation,
 * coordinator layout, divider and two containers once as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.divider.MaterialDivider;

public abstract class MainScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * NONE is 0 and is not read within this class.
     */
    public static final int NONE;

    @NonNull
    public final BottomNavigationView bottomNavigation;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final MaterialDivider divider;

    static {
        NONE = 0;
    }

    public MainScreenBinding(Object bindingComponent, View root, BottomNavigationView bottomNavigationView,
            CoordinatorLayout coordinatorLayout, MaterialDivider divider, FrameLayout bottomContainer, LinearLayout bottomContainer1) {
        super(bindingComponent, root, 0);
        this.bottomNavigation = bottomNavigationView;
        this.coordinatorLayout = coordinatorLayout;
        this.divider = divider;
        // The FrameLayout argument named bottomContainer is stored as contentContainer, and the
        // LinearLayout bottomContainer1 is stored as bottomContainer. Callers must therefore pass
        // the FrameLayout before the LinearLayout.
        this.contentContainer = bottomContainer;
        this.bottomContainer = bottomContainer1;
    }
}
