/*
 * Binds a card with an icon, a switch and two texts. The superclass values title and subtitle are
 * read as strings and written to allowText and denyText. The constructor maps five views, passes
 * the card, switch and texts to the superclass, tags the root with this binding and schedules the
 * first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.card.MaterialCardView;

import adapters.BindingAdapters;
import androidx.databinding.ViewDataBinding;
import plant.identifier.plantparentai.app.R;

public final class PlantInfoCardBinding extends PlantInfoBindingBase {

    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The icon and switch sit in slots 3 and 4; slots 0 to 2 are found without this map.
        viewIdMap.put(R.id.ivIcon, 3);
        viewIdMap.put(R.id.swSwitch, 4);
    }

    public PlantInfoCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIdMap));
    }

    // The views are mapped once and handed over so they can reach the super constructor.
    private PlantInfoCardBinding(View root, Object[] array) {
        super(null, root,
                (MaterialCardView) array[0],
                (SwitchCompat) array[4],
                (TextView) array[1],
                (TextView) array[2]);

        // The icon is only cast to check its type; no value is bound to it.
        ImageView ivIcon = (ImageView) array[3];

        ((MaterialCardView) this.allowDivider).setTag(null);
        this.allowText.setTag(null);
        this.denyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flags of 8 satisfy both masks below, since 8 & 12 and 8 & 10 are both nonzero.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        String sub = (String) (Object) this.subtitle;
        String title = (String) (Object) this.title;

        // Mask 10 controls subtitle and mask 12 controls title; they share bit 8, so a full
        // invalidation refreshes both.
        long bindingVar0 = dirty & 10;
        if ((dirty & 12) != 0) {
            BindingAdapters.setText(this.allowText, title);
        }

        if (bindingVar0 != 0) {
            BindingAdapters.setText(this.denyText, sub);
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
