/*
 * Reads and writes plant reminders and saved plants through a RoomDatabase. Each query method
 * acquires a pooled RoomSQLiteQuery, binds its arguments, opens a cursor, looks up every column
 * index once, maps each row into a model, and closes the cursor and releases the query in a
 * finally block. Saved-plant rows keep three columns as text, which the converter fields turn into
 * objects. Write methods either hand the model to a callable helper or wrap a prebuilt adapter or
 * statement in begin, success and end calls, so each such call commits all of its changes or none.
 */
package app.actions;

import android.database.Cursor;

import app.converters.ModelConverter;
import app.typeconverters.JsonTypeConverter;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantConverter;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room-style DAO over the RoomDatabase that reads plant reminders and saved plants, mapping each cursor row
 * into a model by hand; the column names used below must match the table schema exactly.
 */
public final class PlantDao {
    public final JsonTypeConverter jsonConverter2 = new JsonTypeConverter(2);
    public final ModelConverter modelConverter1 = new ModelConverter(1);
    public final ModelConverter modelConverter3 = new ModelConverter(3);
    public final ModelConverter modelConverter2 = new ModelConverter(2);
    public final JsonTypeConverter jsonConverter1 = new JsonTypeConverter(1);
    public final PopularPlantConverter popularPlantConverter = new PopularPlantConverter();
    /**
     * The two saved-plant queries use this to turn the plantReminderType text column into a
     * PlantReminderTypeModel; inputConverter and suggestionsItemConverter below do the same for
     * the input and suggestionsItem columns.
     */
    public final ModelConverter reminderTypeConverter = new ModelConverter(0);
    public final JsonTypeConverter inputConverter = new JsonTypeConverter(0);
    public final ModelConverter suggestionsItemConverter = new ModelConverter(4);
    /**
     * Every query, adapter and statement in this DAO runs against this one database, and the write
     * methods open their transactions on it.
     */
    public final RoomDatabase database;
    public final MultiTableInsertAdapter firstInsertAdapter;
    public final MultiTableInsertAdapter secondInsertAdapter;
    public final PlantReminderInsertAdapter entityAdapter;
    public final MultiTableInsertAdapter thirdInsertAdapter;
    public final PlantStatements fourthStatement;
    public final PlantStatements fifthStatement;
    public final UpdateAdapter firstUpdateAdapter;
    public final UpdateAdapter secondUpdateAdapter;
    public final PlantStatements reminderUpdateStatement;

    /**
     * Builds every adapter and statement once, so the write methods reuse them instead of
     * preparing new ones on each call. The same class built with a different number serves a
     * different write method; for example, PlantStatements with 3 backs deleteAll and with 0 backs
     * updateReminder.
     */
    public PlantDao(RoomDatabase db) {
        database = db;
        firstInsertAdapter = new MultiTableInsertAdapter(this, db, 0);
        secondInsertAdapter = new MultiTableInsertAdapter(this, db, 1);
        entityAdapter = new PlantReminderInsertAdapter(db);
        thirdInsertAdapter = new MultiTableInsertAdapter(this, db, 2);
        // The two deletes below are built but not stored, so nothing in this class runs them.
        new PlantStatements(db, 1);
        new PlantStatements(db, 2);
        fourthStatement = new PlantStatements(db, 3);
        fifthStatement = new PlantStatements(db, 4);
        new UpdateAdapter(this, db, 2);
        firstUpdateAdapter = new UpdateAdapter(this, db, 0);
        reminderUpdateStatement = new PlantStatements(db, 0);
        secondUpdateAdapter = new UpdateAdapter(this, db, 1);
        new DeleteMyPlantBySuggestionStatement(db);
    }

    /**
     * Returns every reminder row sorted by alarmTime ascending, acquiring the query with zero bind
     * slots. An empty table gives an empty list, not null.
     */
    public final ArrayList<PlantReminder> getAllReminders() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM plant_reminder ORDER BY alarmTime ASC", 0);
        return queryReminders(query);
    }

    /** The reminders of one saved plant, earliest alarm first. */
    public final ArrayList<PlantReminder> getRemindersByPlantId(long plantId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM plant_reminder WHERE plantId = ? ORDER BY alarmTime ASC", 1);
        // SQLite bind slots are 1-based, so the single placeholder is slot 1.
        query.bindLong(1, plantId);
        return queryReminders(query);
    }

    /** The reminders of the plant with this suggestion id, earliest alarm first. */
    public final ArrayList<PlantReminder> getRemindersBySuggestionId(String suggestionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM plant_reminder WHERE suggestionId = ? ORDER BY alarmTime ASC", 1);
        // Matching uses SQL equality, so reminders whose suggestionId is NULL never match any
        // argument.
        query.bindString(1, suggestionId);
        return queryReminders(query);
    }

    /**
     * Shared row mapper for the three reminder queries. It takes ownership of the query and
     * releases it, so callers must not reuse the query after the call. It returns one
     * PlantReminder per row, in the order the SQL produced.
     */
    private ArrayList<PlantReminder> queryReminders(RoomSQLiteQuery query) {
        RoomDatabase db = database;
        // Throws if the calling thread is inside a coroutine-based transaction, because this
        // blocking read must not run there.
        db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once the read starts it runs to completion.
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            // Indexes are resolved once, before the loop, rather than for each row.
            // getColumnIndexOrThrow throws when a column is absent, so a renamed column fails here
            // before any row is mapped.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int alarmIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alarmId");
            int plantIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantId");
            int suggestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionId");
            int plantNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantName");
            int plantImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantImage");
            int typeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeId");
            int typeNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typeName");
            int alarmTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alarmTime");
            int reminderDateMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderDateMillis");
            int reminderDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderDate");
            int reminderTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reminderTimeMillis");
            int repeatIntervalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatInterval");
            int repeatPeriodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "repeatPeriodType");
            int previousReminderTimeMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previousReminderTimeMillis");
            int notRememberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notRemember");
            int isEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isEnabled");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            // Sized to the row count so adding rows never has to grow the backing array.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                int alarmId = cursor.getInt(alarmIdIndex);
                long plantId = cursor.getLong(plantIdIndex);
                // Text columns are checked with isNull first, so a NULL cell becomes a Java null.
                // Numeric and flag columns are read directly.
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
                // SQLite has no boolean type, so flags are stored as integers: 0 gives false and
                // any other value, for example 1 or 2, gives true.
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
                // Arguments must follow the constructor's parameter order. Swapping two of the
                // same type, such as two longs, would still compile but would store the wrong
                // values.
                list.add(new PlantReminder(id, alarmId, plantId, suggestionId, plantName, plantImage, typeId, typeName,
                        alarmTime, reminderDateMillis, reminderDate, reminderTimeMillis, repeatInterval,
                        repeatPeriodType, previousReminderTimeMillis, notRemember, isEnabled, isDeleted));
            }
        } finally {
            // Runs even when a column lookup or a row read throws, so the cursor is closed and the
            // query goes back to Room's pool on every path.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Returns saved plants flagged indoor. The flag is bound as 1, so only rows whose isIndoor
     * holds exactly 1 match; a stored 2 would map to true below but is not returned here.
     */
    public final ArrayList<MyPlantModel> getIndoorPlants() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_plant_table WHERE isIndoor = ?", 1);
        query.bindLong(1, 1);
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeMilliSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeMilliSecond");
            int suggestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionId");
            int isOtherPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOtherPlant");
            int isIndoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndoor");
            int isOutdoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutdoor");
            int isPopularPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPopularPlant");
            int plantReminderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantReminderType");
            int inputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "input");
            int suggestionsItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionsItem");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timeMilliSecond = cursor.getLong(timeMilliSecondIndex);
                boolean suggestionIdNull = cursor.isNull(suggestionIdIndex);
                // Starts as null and is set only when the column holds a value, so the converter
                // receives null for an empty cell.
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
                // Each text column goes to its converter even when null, so any handling of null
                // lives inside the converter.
                PlantReminderTypeModel model = this.reminderTypeConverter.toPlantReminderType(reminderTypeJson);
                String inputJson = cursor.isNull(inputIndex) ? null : cursor.getString(inputIndex);
                Input input = inputConverter.toInput(inputJson);
                if (!cursor.isNull(suggestionsItemIndex)) {
                    suggestionsItemJson = cursor.getString(suggestionsItemIndex);
                }
                SuggestionsItem item = suggestionsItemConverter.toSuggestionsItem(suggestionsItemJson);
                // A row with both isIndoor and isOutdoor set appears both in this list and in
                // getOutdoorPlants.
                list.add(new MyPlantModel(id, timeMilliSecond, suggestionId, isOtherPlant, isIndoor, isOutdoor,
                        isPopularPlant, model, input, item));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Uses the same mapping as getIndoorPlants but filters on isOutdoor = 1. Any change to the
     * saved-plant columns has to be made in both methods.
     */
    public final ArrayList<MyPlantModel> getOutdoorPlants() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM my_plant_table WHERE isOutdoor = ?", 1);
        query.bindLong(1, 1);
        RoomDatabase db = database;
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, query, false, null);
        ArrayList list;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeMilliSecondIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeMilliSecond");
            int suggestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionId");
            int isOtherPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOtherPlant");
            int isIndoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndoor");
            int isOutdoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutdoor");
            int isPopularPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPopularPlant");
            int plantReminderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantReminderType");
            int inputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "input");
            int suggestionsItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionsItem");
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

    /**
     * Runs the helper synchronously on the caller's thread through call(), in mode 0, and casts
     * its result to Long. The cast throws ClassCastException if the helper returns any other
     * non-null type.
     */
    public final Long insert(MyPlantModel myPlantModel) {
        return (Long) new InsertMyPlantCallable(this, myPlantModel, 0).call();
    }

    /**
     * Uses the same helper as insert, in mode 1, and discards its result.
     */
    public final void delete(MyPlantModel myPlantModel) {
        new InsertMyPlantCallable(this, myPlantModel, 1).call();
    }

    public final void update(MyPlantModel myPlantModel) {
        new InsertMyPlantCallable(this, myPlantModel, 2).call();
    }

    /**
     * setTransactionSuccessful is reached only if the adapter insert returns normally. If it
     * throws, the write is rolled back, and endTransaction still runs in the finally block.
     */
    public final void insert(DiagnosePlantResponse diagnosePlantResponse) {
        database.beginTransaction();
        try {
            firstInsertAdapter.insert(diagnosePlantResponse);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Delegates to the reminder helper in mode 0; delete below uses mode 1 of the same helper.
     */
    public final void insert(PlantReminder plantReminder) {
        new DeletePlantReminderCallable(this, plantReminder, 0).call();
    }

    public final void delete(PlantReminder plantReminder) {
        new DeletePlantReminderCallable(this, plantReminder, 1).call();
    }

    /**
     * Applies fourthStatement to each reminder in the list within one transaction, so a failure on
     * any item undoes the items already applied.
     */
    public final void deleteAll(List<PlantReminder> plantReminders) {
        database.beginTransaction();
        try {
            fourthStatement.handleMultiple(plantReminders);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Uses the same begin, success and end pattern for a single reminder, through
     * reminderUpdateStatement.
     */
    public final void updateReminder(PlantReminder plantReminder) {
        database.beginTransaction();
        try {
            reminderUpdateStatement.handle(plantReminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Saves the plant with its reminder types and the reminder itself in one transaction.
     */
    public final void addReminderAndNotification(MyPlantModel myPlantModel, PlantReminder plantReminder) {
        // Both writes share one transaction, so if the reminder insert fails, the plant row
        // written just before it is discarded as well.
        database.beginTransaction();
        try {
            thirdInsertAdapter.insert(myPlantModel);
            entityAdapter.insert(plantReminder);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Loads every reminder and scans them in alarm order, so the cost grows with the table size.
     * It returns the first reminder whose id matches and null when none does.
     */
    public final PlantReminder getReminderById(long id) {
        for (PlantReminder plantReminder : getAllReminders()) {
            if (plantReminder.getId() == id) {
                return plantReminder;
            }
        }
        return null;
    }
}
