/*
 * Room shared statement whose SQL deletes every my_plant_table row whose suggestionId equals the
 * one bound parameter.
 */
package app.actions;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteMyPlantBySuggestionStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM my_plant_table WHERE suggestionId = ?";
    }

    public DeleteMyPlantBySuggestionStatement(RoomDatabase db) {
        super(db);
    }
}
