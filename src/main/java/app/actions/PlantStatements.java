/*
 * Room delete-or-update adapter covering five statements selected by the kind fixed at
 * construction: 0 updates a plant_reminder row, 1 to 3 delete from diagnosePlant, scan_table or
 * plant_reminder, and any other value deletes from my_plant_table. bind() casts the object to the
 * type of its kind and binds only the key the WHERE clause needs, except for kind 0, which binds
 * every column. Reminder kinds 0 and 3 share bindReminder(), which switches on kind again to
 * choose between the full update and the id alone.
 */
package app.actions;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;

public final class PlantStatements extends EntityDeletionOrUpdateAdapter<Object> {
    /**
     * Read by createQuery(), bind() and bindReminder(); the object later passed in must be the
     * type its branch casts to, or a ClassCastException is thrown.
     */
    public final int kind;

    public PlantStatements(RoomDatabase transaction, int kind) {
        super(transaction);
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        switch (kind) {
            case 0:
                // UPDATE OR REPLACE also sets the id column, so if the new id collides with
                // another row's unique key, that other row is removed instead of the update
                // failing.
                return "UPDATE OR REPLACE `plant_reminder` SET `id` = ?,`alarmId` = ?,`plantId` = ?,`suggestionId` = ?,`plantName` = ?,`plantImage` = ?,`typeId` = ?,`typeName` = ?,`alarmTime` = ?,`reminderDateMillis` = ?,`reminderDate` = ?,`reminderTimeMillis` = ?,`repeatInterval` = ?,`repeatPeriodType` = ?,`previousReminderTimeMillis` = ?,`notRemember` = ?,`isEnabled` = ?,`isDeleted` = ? WHERE `id` = ?";
            case 1:
                // Diagnosis and scan rows are matched by timeMilliSecond, not by an id column.
                return "DELETE FROM `diagnosePlant` WHERE `timeMilliSecond` = ?";
            case 2:
                return "DELETE FROM `scan_table` WHERE `timeMilliSecond` = ?";
            case 3:
                return "DELETE FROM `plant_reminder` WHERE `id` = ?";
            default:
                return "DELETE FROM `my_plant_table` WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object o) {
        // Each case binds and returns at once, so no case falls through into the next cast.
        switch (kind) {
            case 0:
                PlantReminder plantReminder = (PlantReminder) o;
                bindReminder(supportStatement, plantReminder);
                return;
            case 1:
                DiagnosePlantResponse diagnosePlantResponse = (DiagnosePlantResponse) o;

                // Only the key is read; the rest of the response is ignored.
                supportStatement.bindLong(1, diagnosePlantResponse.getTimeMilliSecond());
                return;
            case 2:
                ScanPlantInsectModel scanPlantInsectModel = (ScanPlantInsectModel) o;

                supportStatement.bindLong(1, scanPlantInsectModel.getTimeMilliSecond());
                return;
            case 3:
                PlantReminder plantReminder2 = (PlantReminder) o;
                bindReminder(supportStatement, plantReminder2);
                return;
            default:
                MyPlantModel myPlantModel = (MyPlantModel) o;

                supportStatement.bindLong(1, myPlantModel.getId());
                return;
        }
    }

    /**
     * Fills either the 19 parameters of the kind 0 update or the single id of the kind 3 delete;
     * any kind other than 0 gets the id-only binding.
     */
    public final void bindReminder(SupportSQLiteStatement supportStatement, PlantReminder plantReminder) {
        switch (kind) {
            case 0:
                supportStatement.bindLong(1, plantReminder.getId());
                supportStatement.bindLong(2, plantReminder.getAlarmId());
                supportStatement.bindLong(3, plantReminder.getPlantId());
                if (plantReminder.getSuggestionId() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, plantReminder.getSuggestionId());
                }
                if (plantReminder.getPlantName() == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, plantReminder.getPlantName());
                }
                if (plantReminder.getPlantImage() == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, plantReminder.getPlantImage());
                }
                supportStatement.bindLong(7, plantReminder.getTypeId());
                if (plantReminder.getTypeName() == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, plantReminder.getTypeName());
                }
                supportStatement.bindLong(9, plantReminder.getAlarmTime());
                supportStatement.bindLong(10, plantReminder.getReminderDateMillis());
                if (plantReminder.getReminderDate() == null) {
                    supportStatement.bindNull(11);
                } else {
                    supportStatement.bindString(11, plantReminder.getReminderDate());
                }
                supportStatement.bindLong(12, plantReminder.getReminderTimeMillis());
                if (plantReminder.getRepeatInterval() == null) {
                    supportStatement.bindNull(13);
                } else {
                    supportStatement.bindString(13, plantReminder.getRepeatInterval());
                }
                supportStatement.bindLong(14, plantReminder.getRepeatPeriodType());
                supportStatement.bindLong(15, plantReminder.getPreviousReminderTimeMillis());
                supportStatement.bindLong(16, plantReminder.getNotRemember() ? 1L : 0L);
                supportStatement.bindLong(17, plantReminder.isEnabled() ? 1L : 0L);
                supportStatement.bindLong(18, plantReminder.isDeleted() ? 1L : 0L);
                // Index 19 is the WHERE id, bound to the same value as the SET id at index 1: a
                // reminder with id 5 binds 5 to both, so the row keeps its id while its other
                // columns are overwritten.
                supportStatement.bindLong(19, plantReminder.getId());
                return;
            default:
                // The delete has only parameter 1, so id 12 deletes the plant_reminder row whose
                // id is 12.
                supportStatement.bindLong(1, plantReminder.getId());
                return;
        }
    }
}
