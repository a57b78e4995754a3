/*
 * Parses JSON column text into an Input, using a Gson instance of its own.
 */
package app.typeconverters;

import com.google.gson.Gson;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;

/**
 * Room type converter between JSON column text and objects; the kind only tells the instances apart.
 */
public final class JsonTypeConverter {
    public final int kind;
    public final Gson gson = new Gson();

    public JsonTypeConverter(int kind) {
        this.kind = kind;
    }

    public final Input toInput(String json) {
        // Gson returns null for null or empty text and throws JsonSyntaxException on malformed
        // JSON.
        return gson.fromJson(json, Input.class);
    }
}
