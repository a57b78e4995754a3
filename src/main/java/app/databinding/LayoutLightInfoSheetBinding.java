/*
 * Binds the light-info sheet layout, which has no bound variables. mapBindings fills six slots by
 * id, and the private constructor passes only the button (slot 5) and the list (slot 4) to the
 * base. The flag methods only track whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class LayoutLightInfoSheetBinding extends DialogLightInfoBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 hold two guidelines and a plain view that are located but not kept. The
        // third id comes from a library's resource class rather than the app's.
        sViewIds.put(R.id.glStart, 1);
        sViewIds.put(R.id.glEnd, 2);
        sViewIds.put(com.ironsource.sdk.mediation.R.id.view, 3);
        sViewIds.put(R.id.rvPrecausionPoints, 4);
        sViewIds.put(R.id.btnIUnderstand, 5);
    }

    public LayoutLightInfoSheetBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6,
                null, sViewIds));
    }

    private LayoutLightInfoSheetBinding(View view, Object[] bindings) {
        super(null, view, (android.widget.TextView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be retrieved from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public long dirtyFlags = -1L;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks a pending pass; executeBindings has nothing to write and only clears
            // it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
