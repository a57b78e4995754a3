package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import plant.identifier.plantparentai.app.R;

/**
 * Binds the home screen: a search bar, a list of common problems, an empty-state group and an
 * included toolbar.
 */
public final class HomeFragmentBinding extends CommonProblemsBinding {

    /**
     * Thirteen slots. Slot 1 holds the included layout_toolbar binding.
     */
    public static final g.d_2 includedLayouts = new g.d_2(13);

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        String[] layouts = {"layout_toolbar"};
        // Slot 1 of the root (index 0) is filled by the included layout_toolbar, so bindings[1] is
        // a binding object and not a view.
        includedLayouts.y(0, new int[]{1}, new int[]{R.layout.layout_toolbar}, layouts);
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layoutSearch, 2);
        viewIds.put(R.id.ivSearch, 3);
        viewIds.put(R.id.etSearch, 4);
        viewIds.put(R.id.ivCloseSearch, 5);
        viewIds.put(R.id.clickSearch, 6);
        viewIds.put(R.id.rvCommonProblems, 7);
        viewIds.put(R.id.groupNoRecentPlant, 8);
        viewIds.put(R.id.ivNoSnap, 9);
        viewIds.put(R.id.tvNoSnap, 10);
        viewIds.put(R.id.tvIdentify, 11);
        viewIds.put(R.id.btnStartDiagnose, 12);
    }

    public HomeFragmentBinding(View view) {
        this(view, a2.f_2.E(view, 13, includedLayouts, viewIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[12], (View) bindings[6], (EditText) bindings[4], (Group) bindings[8], (ImageView) bindings[5], (ImageView) bindings[3], (IncludedItemBinding) bindings[1], (RecyclerView) bindings[7]);
        // Views without a field; the casts still check their types.
        ImageView ivNoSnap = (ImageView) bindings[9];
        ConstraintLayout layoutSearch = (ConstraintLayout) bindings[2];
        TextView tvIdentify = (TextView) bindings[11];
        TextView tvNoSnap = (TextView) bindings[10];
        this.dirtyFlags = -1L;
        a2.f_2 toolbar = this.toolbar;
        if (toolbar != null) {
            // Links the child to this parent binding. toolbar is checked for null here, but C(),
            // H(), A() and w() call it without a check.
            toolbar.k = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final void C() {
        synchronized (this) {
            // Bit 2 is the only flag. This binding has no variables of its own.
            dirtyFlags = 2;
        }
        // The child is refreshed along with the parent; otherwise the toolbar would keep stale
        // values.
        toolbar.C();
        F();
    }

    @Override
    public final void H(androidx.lifecycle.u_2 lifecycleOwner) {
        super.H(lifecycleOwner);
        // The child gets the same lifecycle owner, so its observers follow the screen.
        toolbar.H(lifecycleOwner);
    }

    @Override
    public final boolean A() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the child counts as pending here too, so the parent pass runs the
        // child.
        if (toolbar.A()) {
            return true;
        }
        return false;
    }

    @Override
    public final void w() {
        synchronized (this) {
            // There are no own values to apply. The pass only clears the flag and then runs the
            // child.
            dirtyFlags = 0L;
        }
        toolbar.x();
    }

}
