/*
 * Handles a tap on a suggestion row by reporting one image to the adapter's similar-plant
 * callback, always with index 0. The click type set at construction picks the image source. Type 0
 * always uses the URL of the suggestion's first similar image. Every other type does the same only
 * when the adapter's useSimilarImageUrl flag is on, and otherwise uses the adapter's own image
 * URL. The chosen URL passes through AppUtilsKt.getImg before the callback.
 */
package app.plantdetail;

import android.view.View;

import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesItem;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import app.util.AppUtilsKt;

import java.util.List;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int clickType;
    public final SuggestionsAdapter state;
    public final SuggestionsItem suggestion;

    public SuggestionClickListener(SuggestionsAdapter state, SuggestionsItem suggestion, int clickType) {
        this.clickType = clickType;
        this.state = state;
        this.suggestion = suggestion;
    }

    @Override
    public final void onClick(View v) {
        String url = null;
        switch (clickType) {
            case 0: {
                List<SimilarImagesItem> similarImages = suggestion.getSimilarImages();
                if (similarImages != null && !similarImages.isEmpty()) {
                    // A null or empty list or a null
                    // first item leaves url null, and that null goes on as the one-image list "null".
                    SimilarImagesItem item = similarImages.get(0);
                    if (item != null) {
                        url = item.getUrl();
                    }
                }
                state.getOnSimilarPlantClickListener().invoke(AppUtilsKt.getImg(url), 0);
                return;
            }
            default: {
                // The flag is read at click time rather than at construction, so changing it on
                // the adapter affects listeners that are already attached.
                if (state.getUseSimilarImageUrl()) {
                    List<SimilarImagesItem> similarImages = suggestion.getSimilarImages();
                    if (similarImages != null && !similarImages.isEmpty()) {
                        SimilarImagesItem item = similarImages.get(0);
                        if (item != null) {
                            url = item.getUrl();
                        }
                    }
                    state.getOnSimilarPlantClickListener().invoke(AppUtilsKt.getImg(url), 0);
                } else {
                    // The adapter's image URL is passed as is, so a null there reaches getImg the
                    // same way a missing similar image does.
                    state.getOnSimilarPlantClickListener().invoke(AppUtilsKt.getImg(state.getImageUrl()), 0);
                }
                return;
            }
        }
    }
}
