package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import plant.identifier.plantparentai.app.R;

/**
 * Binds a card whose only bound view is a title TextView.
 */
public final class SimpleCardBinding extends CardBindingBase {

    public SimpleCardBinding(View root) {
        // Two slots: the card root in slot 0 and the title in slot 1; no id map is needed.
        this(root, a2.f_2.E(root, 2, null, null));
    }
    private SimpleCardBinding(View root, Object[] bindings) {
        super(root
            , (TextView) bindings[1]
            , null
            );
        ((MaterialCardView) bindings[0]).setTag(null);
        ((TextView) this.titleView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        C();
    }

    @Override
    public final void C() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full rebind writes the title.
                mDirtyFlags = 0x2L;
        }
        F();
    }

    @Override
    public final boolean A() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void w() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title stays null here, so each rebind writes null to the title view.
        java.lang.String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            y.d_2.b0((TextView) this.titleView, title);
        }
    }
    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = 0xffffffffffffffffL;
}
