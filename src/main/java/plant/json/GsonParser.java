/*
 * Parses JSON strings into reminder-type or suggestion models using one Gson instance created in
 * the constructor.
 */
package plant.json;

import com.google.gson.Gson;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

public final class GsonParser {
    public final Gson gson;

    public GsonParser(int type) {
        // Each case, the default included, creates a plain new Gson(), so every type value yields
        // the same default settings.
        switch (type) {
            case 1:
                this.gson = new Gson();
                break;
            case 2:
                this.gson = new Gson();
                break;
            case 3:
                this.gson = new Gson();
                break;
            case 4:
                this.gson = new Gson();
                break;
            default:
                this.gson = new Gson();
                break;
        }
    }

    /**
     * Gson's fromJson returns null for a null input string and throws JsonSyntaxException on
     * malformed JSON.
     */
    public final PlantReminderTypeModel parseReminderType(String json) {
        return gson.fromJson(json, PlantReminderTypeModel.class);
    }

    public final SuggestionsItem parseSuggestionsItem(String json) {
        return this.gson.fromJson(json, SuggestionsItem.class);
    }

}
