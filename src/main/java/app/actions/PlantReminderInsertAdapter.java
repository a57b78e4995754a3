/*
 * Room insertion adapter that writes one PlantReminder into plant_reminder, binding all 18 columns
 * in the order listed by createQuery(). Because of INSERT OR REPLACE, a reminder whose id clashes
 * with an existing key replaces that row.
 */
package app.actions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.plantdetection.database.model.PlantReminder;

public final class PlantReminderInsertAdapter extends EntityInsertionAdapter<Object> {
    public PlantReminderInsertAdapter(RoomDatabase transaction) {
        super(transaction);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `plant_reminder` (`id`,`alarmId`,`plantId`,`suggestionId`,`plantName`,`plantImage`,`typeId`,`typeName`,`alarmTime`,`reminderDateMillis`,`reminderDate`,`reminderTimeMillis`,`repeatInterval`,`repeatPeriodType`,`previousReminderTimeMillis`,`notRemember`,`isEnabled`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        // Any object other than a PlantReminder makes this cast throw ClassCastException before
        // anything is bound.
        PlantReminder plantReminder = (PlantReminder) obj;

        // id, alarmId and plantId are numeric and always bound, so the id is stored exactly as
        // given, 0 included, since this query has no nullif.
        supportStatement.bindLong(1, plantReminder.getId());
        supportStatement.bindLong(2, plantReminder.getAlarmId());
        supportStatement.bindLong(3, plantReminder.getPlantId());
        // Each nullable string column binds NULL when its getter returns null and the text
        // otherwise.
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
        // repeatPeriodType and previousReminderTimeMillis are numeric and bound directly, with no
        // null check.
        supportStatement.bindLong(14, plantReminder.getRepeatPeriodType());
        supportStatement.bindLong(15, plantReminder.getPreviousReminderTimeMillis());
        // The three flags are stored as 1 for true and 0 for false; an enabled, not deleted
        // reminder gets isEnabled 1 and isDeleted 0.
        supportStatement.bindLong(16, plantReminder.getNotRemember() ? 1L : 0L);
        supportStatement.bindLong(17, plantReminder.isEnabled() ? 1L : 0L);
        supportStatement.bindLong(18, plantReminder.isDeleted() ? 1L : 0L);
    }
}
