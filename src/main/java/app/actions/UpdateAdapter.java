/*
 * Room update adapter for three tables, chosen by kind. createQuery returns that table's UPDATE
 * statement, and bind fills its SET columns through a MultiTableInsertAdapter and then binds the
 * row key into the WHERE placeholder.
 */
package app.actions;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;

/**
 * Updates one row found by its key, picked by kind: 0 is saved plants, 1 is scans, any other value
 * is diagnoses. The columns are bound as the matching insert binds them, then the key.
 */
public final class UpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int kind;
    public final MultiTableInsertAdapter columns;

    public UpdateAdapter(PlantDao plantDao, RoomDatabase transaction, int kind) {
        super(transaction);
        this.kind = kind;
        // The insert adapter numbers the tables differently: update kind 0 uses its kind 2, kind 1
        // stays 1, and any other value uses 0.
        columns = new MultiTableInsertAdapter(plantDao, transaction, kind == 0 ? 2 : kind == 1 ? 1 : 0);
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // OR ABORT makes a constraint violation cancel this statement and throw.
                return "UPDATE OR ABORT `my_plant_table` SET `id` = ?,`timeMilliSecond` = ?,`suggestionId` = ?,`isOtherPlant` = ?,`isIndoor` = ?,`isOutdoor` = ?,`isPopularPlant` = ?,`plantReminderType` = ?,`input` = ?,`suggestionsItem` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE OR ABORT `scan_table` SET `timeMilliSecond` = ?,`isPlant` = ?,`isPopularPlant` = ?,`isInsect` = ?,`isMushroom` = ?,`plantModel` = ?,`insectModel` = ?,`mushroomModel` = ?,`popularOrLowPlantModel` = ? WHERE `timeMilliSecond` = ?";
            default:
                return "UPDATE OR ABORT `diagnosePlant` SET `timeMilliSecond` = ?,`accessToken` = ?,`result` = ?,`modelVersion` = ?,`input` = ?,`created` = ?,`customId` = ?,`slaCompliantSystem` = ?,`completed` = ?,`slaCompliantClient` = ?,`status` = ? WHERE `timeMilliSecond` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Fills placeholders 1 onward with the SET values, so the key must go after the last of
        // them.
        columns.bind(supportStatement, obj);
        switch (kind) {
            case 0:
                // Ten SET columns take placeholders 1 to 10, so the id goes to 11; id 7 therefore
                // fills both `id` = ? and WHERE `id` = ?.
                supportStatement.bindLong(11, ((MyPlantModel) obj).getId());
                return;
            case 1:
                // Nine SET columns, so the key timeMilliSecond goes to placeholder 10.
                supportStatement.bindLong(10, ((ScanPlantInsectModel) obj).getTimeMilliSecond());
                return;
            default:
                // Eleven SET columns, so the key goes to 12. Any other kind casts to
                // DiagnosePlantResponse and throws ClassCastException for other objects.
                supportStatement.bindLong(12, ((DiagnosePlantResponse) obj).getTimeMilliSecond());
        }
    }
}
