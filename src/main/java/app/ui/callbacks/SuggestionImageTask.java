/*
 * Opens the full-image dialog of an AddedPlantDetailFragment for one MyPlantModel, as a Kotlin
 * no-argument callback. Kind 0 shows the plant's own image, and any other kind shows the first
 * similar image from the plant's suggestion. Both paths open the dialog at index 0 of a one-item
 * list.
 */
package app.ui.callbacks;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.views.dashboard.addedPlantDetail.AddedPlantDetailFragment;
import com.syneza.plantdetection.views.dashboard.upload.model.SimilarImagesItem;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import app.util.AppUtilsKt;
import app.util.ImageLoader;

import java.util.List;

import kotlin.Unit;
public final class SuggestionImageTask implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public final int kind;
    public final MyPlantModel model;
    public final AddedPlantDetailFragment fragment;

    public SuggestionImageTask(MyPlantModel model, AddedPlantDetailFragment fragment, int kind) {
        this.kind = kind;
        this.model = model;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke() {
        Unit unit = Unit.INSTANCE;

        int kindInt = this.kind;
        AddedPlantDetailFragment fragment = this.fragment;
        MyPlantModel model = this.model;

        switch (kindInt) {
            case 0: {

                // Kind 0 wraps the image from getPlantImage in a one-item list and opens it at
                // index 0.
                List list = ImageLoader.listOf(AppUtilsKt.getPlantImage(model));
                fragment.showFullImageDialog(0, list);
                return unit;
            }
            default: {

                // Shows the first similar image of the plant's suggestion
                SuggestionsItem suggestionsItem = model.getSuggestionsItem();
                // Nothing is shown if the suggestion or its image list is null; a non-null list
                // must hold at least one item, since get(0) runs with no size check.
                if (suggestionsItem != null) {
                    List similarImages = suggestionsItem.getSimilarImages();
                    if (similarImages != null) {
                        SimilarImagesItem firstImage = (SimilarImagesItem) similarImages.get(0);
                        // A null first item still opens the dialog, with null passed to
                        // ImageLoader.listOf as the URL.
                        List list = ImageLoader.listOf((firstImage != null) ? firstImage.getUrl() : null);
                        fragment.showFullImageDialog(0, list);
                    }
                }

                return unit;
            }
        }
    }
}
