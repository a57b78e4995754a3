package app.actions;

/**
 * Deletes every saved plant that shares the bound suggestion id, so it can remove more than one
 * row.
 */
public final class DeleteMyPlantBySuggestionStatement extends androidx.room.c_2 {
    @Override
    public final String c() {
        return "DELETE FROM my_plant_table WHERE suggestionId = ?";
    }

    protected DeleteMyPlantBySuggestionStatement() {
        super(null);
    }
}
