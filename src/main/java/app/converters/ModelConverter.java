/*
 * Turns JSON column text back into models, using one Gson instance per converter.
 */
package app.converters;

import com.google.gson.Gson;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

/**
 * Room type converter between model objects and the JSON text stored in their column; the kind only
 * tells the instances apart.
 */
public final class ModelConverter {
    public final int kind;
    public final Gson gson = new Gson();

    public ModelConverter(int kind) {
        this.kind = kind;
    }

    public final PlantReminderTypeModel toPlantReminderType(String json) {
        // Gson returns null for null text and throws JsonSyntaxException for malformed JSON;
        // toSuggestionsItem behaves the same way.
        return gson.fromJson(json, PlantReminderTypeModel.class);
    }

    public final SuggestionsItem toSuggestionsItem(String json) {
        return gson.fromJson(json, SuggestionsItem.class);
    }
}
