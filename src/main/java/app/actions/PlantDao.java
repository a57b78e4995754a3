package app.actions;

import android.database.Cursor;

import app.converters.ModelConverter;
import app.typeconverters.JsonTypeConverter;

import b3.v_2;
import b3.z_2;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantConverter;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import java.util.ArrayList;

import app.coroutines.a0_2;

/**
 * Room-style DAO over v_2 that reads plant reminders and saved plants, mapping each cursor row
 * into a model by hand; the column names used below must match the table schema exactly.
 */
public final class PlantDao {
    /**
     * The converters are kept as fields so every row reuses the same instances instead of building
     * new ones per row.
     */
    public final JsonTypeConverter jsonConverter2 = new JsonTypeConverter(2);
    public final ModelConverter modelConverter1 = new ModelConverter(1);
    public final ModelConverter modelConverter3 = new ModelConverter(3);
    public final ModelConverter modelConverter2 = new ModelConverter(2);
    public final JsonTypeConverter jsonConverter1 = new JsonTypeConverter(1);
    public final PopularPlantConverter popularPlantConverter = new PopularPlantConverter();
    public final ModelConverter reminderTypeConverter = new ModelConverter(0);
    public final JsonTypeConverter inputConverter = new JsonTypeConverter(0);
    public final ModelConverter suggestionsItemConverter = new ModelConverter(4);
    public final v_2 database;
    public final InsertAdapter firstInsertAdapter;
    public final InsertAdapter secondInsertAdapter;
    public final DatabaseAdapter entityAdapter;
    public final InsertAdapter thirdInsertAdapter;
    public final SharedStatement fourthStatement;
    public final SharedStatement fifthStatement;
    public final UpdateAdapter firstUpdateAdapter;
    public final UpdateAdapter secondUpdateAdapter;

    public PlantDao(v_2 db) {
        database = db;
        firstInsertAdapter = new InsertAdapter(this, db, 0);
        secondInsertAdapter = new InsertAdapter(this, db, 1);
        entityAdapter = new DatabaseAdapter(db);
        thirdInsertAdapter = new InsertAdapter(this, db, 2);
        // These statements and adapters are constructed but never stored, so nothing in this class
        // can run them.
        new SharedStatement(db, 1);
        new SharedStatement(db, 2);
        fourthStatement = new SharedStatement(db, 3);
        fifthStatement = new SharedStatement(db, 4);
        new UpdateAdapter(this, db, 2);
        firstUpdateAdapter = new UpdateAdapter(this, db, 0);
        new SharedStatement(db, 0);
        secondUpdateAdapter = new UpdateAdapter(this, db, 1);
        new SingleStatement(db);
    }

    public final ArrayList getAllReminders() {
        // Zero bind arguments, because the SQL has no placeholders; ascending alarmTime order
        // means the earliest alarm comes first in the returned list.
        z_2 query = z_2.c(0, "SELECT * FROM plant_reminder ORDER BY alarmTime ASC");
        v_2 db = database;
        // Called on the database before every query here, ahead of opening the cursor.
        db.b();
        Cursor cursor = a0_2.h(db, query);
        ArrayList list;
        try {
            // Column indexes are looked up once before the loop; a column missing from the result
            // makes the lookup throw, so the cursor is still closed by the finally block.
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int alarmIdIndex = CursorColumns.indexOrThrow(cursor, "alarmId");
            int plantIdIndex = CursorColumns.indexOrThrow(cursor, "plantId");
            int suggestionIdIndex = CursorColumns.indexOrThrow(cursor, "suggestionId");
            int plantNameIndex = CursorColumns.indexOrThrow(cursor, "plantName");
            int plantImageIndex = CursorColumns.indexOrThrow(cursor, "plantImage");
            int typeIdIndex = CursorColumns.indexOrThrow(cursor, "typeId");
            int typeNameIndex = CursorColumns.indexOrThrow(cursor, "typeName");
            int alarmTimeIndex = CursorColumns.indexOrThrow(cursor, "alarmTime");
            int reminderDateMillisIndex = CursorColumns.indexOrThrow(cursor, "reminderDateMillis");
            int reminderDateIndex = CursorColumns.indexOrThrow(cursor, "reminderDate");
            int reminderTimeMillisIndex = CursorColumns.indexOrThrow(cursor, "reminderTimeMillis");
            int repeatIntervalIndex = CursorColumns.indexOrThrow(cursor, "repeatInterval");
            int repeatPeriodTypeIndex = CursorColumns.indexOrThrow(cursor, "repeatPeriodType");
            int previousReminderTimeMillisIndex = CursorColumns.indexOrThrow(cursor, "previousReminderTimeMillis");
            int notRememberIndex = CursorColumns.indexOrThrow(cursor, "notRemember");
            int isEnabledIndex = CursorColumns.indexOrThrow(cursor, "isEnabled");
            int isDeletedIndex = CursorColumns.indexOrThrow(cursor, "isDeleted");
            // The row count is used as the initial capacity, so an empty table returns an empty
            // list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Primitive columns are read without a null check, while text columns map SQL NULL
                // to Java null.
                long id = cursor.getLong(idIndex);
                int alarmId = cursor.getInt(alarmIdIndex);
                long plantId = cursor.getLong(plantIdIndex);
                String suggestionId = cursor.isNull(suggestionIdIndex) ? null : cursor.getString(suggestionIdIndex);
                String plantName = cursor.isNull(plantNameIndex) ? null : cursor.getString(plantNameIndex);
                String plantImage = cursor.isNull(plantImageIndex) ? null : cursor.getString(plantImageIndex);
                int typeId = cursor.getInt(typeIdIndex);
                String typeName = cursor.isNull(typeNameIndex) ? null : cursor.getString(typeNameIndex);
                long alarmTime = cursor.getLong(alarmTimeIndex);
                long reminderDateMillis = cursor.getLong(reminderDateMillisIndex);
                String reminderDate = cursor.isNull(reminderDateIndex) ? null : cursor.getString(reminderDateIndex);
                long reminderTimeMillis = cursor.getLong(reminderTimeMillisIndex);
                String repeatInterval;
                if (cursor.isNull(repeatIntervalIndex)) {
                    repeatInterval = null;
                } else {
                    repeatInterval = cursor.getString(repeatIntervalIndex);
                }
                int repeatPeriodType = cursor.getInt(repeatPeriodTypeIndex);
                long previousReminderTimeMillis = cursor.getLong(previousReminderTimeMillisIndex);
                boolean notRemember;
                // Booleans are stored as integers, and any nonzero value counts as true, so both 1
                // and 2 read as true.
                if (cursor.getInt(notRememberIndex) != 0) {
                    notRemember = true;
                } else {
                    notRemember = false;
                }
                boolean isEnabled;
                if (cursor.getInt(isEnabledIndex) != 0) {
                    isEnabled = true;
                } else {
                    isEnabled = false;
                }
                boolean isDeleted;
                if (cursor.getInt(isDeletedIndex) != 0) {
                    isDeleted = true;
                } else {
                    isDeleted = false;
                }
                list.add(new PlantReminder(id, alarmId, plantId, suggestionId, plantName, plantImage, typeId, typeName,
                        alarmTime, reminderDateMillis, reminderDate, reminderTimeMillis, repeatInterval,
                        repeatPeriodType, previousReminderTimeMillis, notRemember, isEnabled, isDeleted));
            }
        } finally {
            // The cursor is closed and the query released even when mapping throws; releasing the
            // query before closing the cursor could hand its slot to another caller while it is
            // still being read.
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getIndoorPlants() {
        // One placeholder is declared here, so exactly one argument must be bound before the query
        // runs.
        z_2 query = z_2.c(1, "SELECT * FROM my_plant_table WHERE isIndoor = ?");
        // Binds 1 to the first placeholder, which keeps only rows whose isIndoor flag is stored as
        // 1; a row stored with any other nonzero value is skipped, even though the loop would read
        // it as true.
        query.i(1, 1);
        v_2 db = database;
        db.b();
        Cursor cursor = a0_2.h(db, query);
        ArrayList list;
        try {
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int timeMilliSecondIndex = CursorColumns.indexOrThrow(cursor, "timeMilliSecond");
            int suggestionIdIndex = CursorColumns.indexOrThrow(cursor, "suggestionId");
            int isOtherPlantIndex = CursorColumns.indexOrThrow(cursor, "isOtherPlant");
            int isIndoorIndex = CursorColumns.indexOrThrow(cursor, "isIndoor");
            int isOutdoorIndex = CursorColumns.indexOrThrow(cursor, "isOutdoor");
            int isPopularPlantIndex = CursorColumns.indexOrThrow(cursor, "isPopularPlant");
            int plantReminderTypeIndex = CursorColumns.indexOrThrow(cursor, "plantReminderType");
            int inputIndex = CursorColumns.indexOrThrow(cursor, "input");
            int suggestionsItemIndex = CursorColumns.indexOrThrow(cursor, "suggestionsItem");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timeMilliSecond = cursor.getLong(timeMilliSecondIndex);
                boolean suggestionIdNull = cursor.isNull(suggestionIdIndex);
                // Starts as null and is only overwritten when the column is non-null, so the
                // converter receives null for a missing item.
                String suggestionsItemJson = null;
                String suggestionId = suggestionIdNull ? null : cursor.getString(suggestionIdIndex);
                boolean isOtherPlant = cursor.getInt(isOtherPlantIndex) != 0;
                boolean isIndoor = cursor.getInt(isIndoorIndex) != 0;
                boolean isOutdoor = cursor.getInt(isOutdoorIndex) != 0;
                boolean isPopularPlant = cursor.getInt(isPopularPlantIndex) != 0;
                String reminderTypeJson;
                if (cursor.isNull(plantReminderTypeIndex)) {
                    reminderTypeJson = null;
                } else {
                    reminderTypeJson = cursor.getString(plantReminderTypeIndex);
                }
                // Each JSON column is passed to its converter even when it is null, so a null
                // column becomes whatever the converter returns for null.
                PlantReminderTypeModel model = this.reminderTypeConverter.toPlantReminderType(reminderTypeJson);
                String inputJson = cursor.isNull(inputIndex) ? null : cursor.getString(inputIndex);
                Input input = inputConverter.toInput(inputJson);
                if (!cursor.isNull(suggestionsItemIndex)) {
                    suggestionsItemJson = cursor.getString(suggestionsItemIndex);
                }
                SuggestionsItem item = suggestionsItemConverter.toSuggestionsItem(suggestionsItemJson);
                list.add(new MyPlantModel(id, timeMilliSecond, suggestionId, isOtherPlant, isIndoor, isOutdoor,
                        isPopularPlant, model, input, item));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    public final ArrayList getOutdoorPlants() {
        // Same mapping as getIndoorPlants; only the filtered column differs, so any schema change
        // has to be made in both methods.
        z_2 query = z_2.c(1, "SELECT * FROM my_plant_table WHERE isOutdoor = ?");
        query.i(1, 1);
        v_2 db = database;
        db.b();
        Cursor cursor = a0_2.h(db, query);
        ArrayList list;
        try {
            int idIndex = CursorColumns.indexOrThrow(cursor, "id");
            int timeMilliSecondIndex = CursorColumns.indexOrThrow(cursor, "timeMilliSecond");
            int suggestionIdIndex = CursorColumns.indexOrThrow(cursor, "suggestionId");
            int isOtherPlantIndex = CursorColumns.indexOrThrow(cursor, "isOtherPlant");
            int isIndoorIndex = CursorColumns.indexOrThrow(cursor, "isIndoor");
            int isOutdoorIndex = CursorColumns.indexOrThrow(cursor, "isOutdoor");
            int isPopularPlantIndex = CursorColumns.indexOrThrow(cursor, "isPopularPlant");
            int plantReminderTypeIndex = CursorColumns.indexOrThrow(cursor, "plantReminderType");
            int inputIndex = CursorColumns.indexOrThrow(cursor, "input");
            int suggestionsItemIndex = CursorColumns.indexOrThrow(cursor, "suggestionsItem");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timeMilliSecond = cursor.getLong(timeMilliSecondIndex);
                boolean suggestionIdNull = cursor.isNull(suggestionIdIndex);
                String suggestionsItemJson = null;
                String suggestionId = suggestionIdNull ? null : cursor.getString(suggestionIdIndex);
                boolean isOtherPlant = cursor.getInt(isOtherPlantIndex) != 0;
                boolean isIndoor = cursor.getInt(isIndoorIndex) != 0;
                boolean isOutdoor = cursor.getInt(isOutdoorIndex) != 0;
                boolean isPopularPlant = cursor.getInt(isPopularPlantIndex) != 0;
                String reminderTypeJson;
                if (cursor.isNull(plantReminderTypeIndex)) {
                    reminderTypeJson = null;
                } else {
                    reminderTypeJson = cursor.getString(plantReminderTypeIndex);
                }
                PlantReminderTypeModel model = this.reminderTypeConverter.toPlantReminderType(reminderTypeJson);
                String inputJson = cursor.isNull(inputIndex) ? null : cursor.getString(inputIndex);
                Input input = inputConverter.toInput(inputJson);
                if (!cursor.isNull(suggestionsItemIndex)) {
                    suggestionsItemJson = cursor.getString(suggestionsItemIndex);
                }
                SuggestionsItem item = suggestionsItemConverter.toSuggestionsItem(suggestionsItemJson);
                list.add(new MyPlantModel(id, timeMilliSecond, suggestionId, isOtherPlant, isIndoor, isOutdoor,
                        isPopularPlant, model, input, item));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }
}
