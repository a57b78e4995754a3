package app.actions;

import b3.v_2;

import com.syneza.plantdetection.database.model.PlantReminder;

/**
 * Inserts a reminder with an explicit id, replacing any row that has the same key.
 */
public final class PlantReminderInsertAdapter extends b3.d_2 {
    public PlantReminderInsertAdapter(v_2 transaction) {
        super(transaction, 1);
    }

    @Override
    public final String c() {
        // There is no nullif on id here, unlike the saved-plant insert, so an id of 0 is stored as
        // 0 and replaces any row that already has id 0.
        return "INSERT OR REPLACE INTO `plant_reminder` (`id`,`alarmId`,`plantId`,`suggestionId`,`plantName`,`plantImage`,`typeId`,`typeName`,`alarmTime`,`reminderDateMillis`,`reminderDate`,`reminderTimeMillis`,`repeatInterval`,`repeatPeriodType`,`previousReminderTimeMillis`,`notRemember`,`isEnabled`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(f3.h_2 supportStatement, Object obj) {
        PlantReminder plantReminder = (PlantReminder) obj;

        // The bind indices follow the column list: 1 to 18 in the same order as the update
        // statement, without its trailing WHERE id.
        supportStatement.i(1, plantReminder.getId());
        supportStatement.i(2, plantReminder.getAlarmId());
        supportStatement.i(3, plantReminder.getPlantId());
        // Text columns that can be null bind SQL NULL, because the string binder is never given
        // null.
        if (plantReminder.getSuggestionId() == null) {
            supportStatement.n(4);
        } else {
            supportStatement.g(4, plantReminder.getSuggestionId());
        }
        if (plantReminder.getPlantName() == null) {
            supportStatement.n(5);
        } else {
            supportStatement.g(5, plantReminder.getPlantName());
        }
        if (plantReminder.getPlantImage() == null) {
            supportStatement.n(6);
        } else {
            supportStatement.g(6, plantReminder.getPlantImage());
        }
        supportStatement.i(7, plantReminder.getTypeId());
        if (plantReminder.getTypeName() == null) {
            supportStatement.n(8);
        } else {
            supportStatement.g(8, plantReminder.getTypeName());
        }
        supportStatement.i(9, plantReminder.getAlarmTime());
        supportStatement.i(10, plantReminder.getReminderDateMillis());
        if (plantReminder.getReminderDate() == null) {
            supportStatement.n(11);
        } else {
            supportStatement.g(11, plantReminder.getReminderDate());
        }
        supportStatement.i(12, plantReminder.getReminderTimeMillis());
        if (plantReminder.getRepeatInterval() == null) {
            supportStatement.n(13);
        } else {
            supportStatement.g(13, plantReminder.getRepeatInterval());
        }
        supportStatement.i(14, plantReminder.getRepeatPeriodType());
        supportStatement.i(15, plantReminder.getPreviousReminderTimeMillis());
        // The three flags are stored as 1 or 0.
        supportStatement.i(16, plantReminder.getNotRemember() ? 1L : 0L);
        supportStatement.i(17, plantReminder.isEnabled() ? 1L : 0L);
        supportStatement.i(18, plantReminder.isDeleted() ? 1L : 0L);
    }
}
