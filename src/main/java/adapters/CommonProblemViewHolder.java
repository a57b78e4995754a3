/*
 * Binds one CommonProblemModel into a recycled row and makes the row clickable. The title,
 * identify detail and icon are written into the binding one at a time, and each write is followed
 * by a dirty flag, a change notice and an immediate binding pass. The row root then gets a
 * DispatchClickListener built from 4, the item and the adapter. The field is typed
 * PlantInfoBinding4 but is written through PlantImageCardBinding, so the binding given to the
 * constructor must be that type.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.click.DispatchClickListener;
import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.CommonProblemModel;
import app.databinding.PlantImageCardBinding;
import app.databinding.PlantInfoBinding4;

public final class CommonProblemViewHolder extends RecyclerView.ViewHolder {
    public static final int STABILITY;
    public final MultiTypeAdapter adapter;
    public final PlantInfoBinding4 binding;

    static {
        STABILITY = 0;
    }

    public CommonProblemViewHolder(MultiTypeAdapter adapter, PlantInfoBinding4 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void bindProblem(CommonProblemModel item) {
        // The cast throws ClassCastException if the constructor received a binding of any other
        // type.
        PlantImageCardBinding bindingImpl = (PlantImageCardBinding) binding;
        bindingImpl.commonName = item.getTitle();
        synchronized (bindingImpl) {
            // Each field has its own dirty bit: 1 for the title, 2 for the detail and 4 for the
            // icon. The bit is set under the binding's lock so the following pass knows which view
            // to refresh.
            bindingImpl.mDirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        bindingImpl.scientificName = item.getIdentifyDetail();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        bindingImpl.imageUrl = item.getIcon();
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        View root = binding.getRoot();
        // A new listener is made on every bind, so a recycled view reports the item it now shows
        // and not an earlier one.
        root.setOnClickListener(new DispatchClickListener(4, item, adapter));
    }
}
