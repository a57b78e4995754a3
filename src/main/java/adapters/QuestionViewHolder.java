/*
 * Shows one QuestionModel as a title and subtitle pair: the question goes into the title and the
 * answer into the subtitle. Both are written through the PlantTextBinding implementation, and each
 * write is marked with its own dirty bit, notified and bound at once. No click handling is set up.
 */
package adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.syneza.plantdetection.views.dashboard.drariRia.adapter.model.QuestionModel;
import app.databinding.PlantTextBinding;
import app.databinding.TitleSubtitleBinding;

public final class QuestionViewHolder extends RecyclerView.ViewHolder {

    public final TitleSubtitleBinding binding;

    public QuestionViewHolder(TitleSubtitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindQuestion(QuestionModel model) {
        PlantTextBinding bindingImpl = (PlantTextBinding) binding;
        bindingImpl.title = model.getQuestion();
        synchronized (bindingImpl) {
            // Bit 1 marks the title as changed. Bit 2, below, marks the subtitle.
            bindingImpl.dirtyFlags |= 1L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
        bindingImpl.subtitle = model.getAnswer();
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 2L;
        }
        bindingImpl.notifyChange();
        bindingImpl.executePendingBindings();
    }
}
