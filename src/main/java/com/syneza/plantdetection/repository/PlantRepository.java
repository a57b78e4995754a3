/*
 * Gives callers plant, recent-plant, reminder and diagnose-history operations over a single
 * PlantDao. Most methods follow the Kotlin suspend calling convention: they take a Continuation,
 * pass a task object to withContext on the IO dispatcher, and return either a value or the
 * suspension marker. getAllMyPlants is the exception: it queries the DAO's database directly on
 * the calling thread and maps each row to a MyPlantModel through the DAO's converters. The DAO
 * passed to the constructor is the only state, and every method uses it.
 */
package com.syneza.plantdetection.repository;

import android.database.Cursor;

import builders.CoroutineBuilders;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.PlantReminder;
import com.syneza.plantdetection.database.model.PlantReminderTypeModel;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;
import com.syneza.plantdetection.views.dashboard.upload.model.Input;
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem;

import continuation.Continuation;

import app.coroutines.Dispatchers;
import coroutines.QueryUtil;

import app.actions.CursorUtil;
import app.actions.PlantDao;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import room.RoomDatabase;
import room.RoomSQLiteQuery;

import stdlib.Unit;

public final class PlantRepository {

    /**
     * getAllMyPlants also reads this DAO's db field and its three type converters.
     */
    public final PlantDao database;

    public PlantRepository(PlantDao mydatabase) {
        database = mydatabase;
    }

    /**
     * Returns the task's result, or COROUTINE_SUSPENDED when withContext suspends; in that case
     * the value is later delivered to $completion.
     */
    public Object getAllReminders(Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$getAllReminders$2(this, null));
    }

    public Object getMyPlantById(long id, Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new MyPlantRepository$getMyPlantById$4(this, id, null));
    }

    public Object getMyPlantBySuggestionId(String suggestionId, Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new MyPlantRepository$getMyPlantById$2(this, suggestionId, null));
    }

    /**
     * Blocking read of every saved plant that has isOtherPlant, isIndoor or isOutdoor set, in
     * ascending id order.
     */
    public ArrayList getAllMyPlants() {
        PlantDao plantDao = database;
        // The 3 is the number of ? placeholders. The query comes from Room's pool and must be
        // released, which the finally block does.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(3,
                "SELECT * FROM my_plant_table WHERE isOtherPlant == ? OR isIndoor == ? OR isOutdoor == ?  ORDER BY id ASC");
        // Booleans are stored as integers, so binding 1 to all three placeholders makes the filter
        // true when any one flag is set.
        long flagValue = 1;
        query.bindLong(1, flagValue);
        query.bindLong(2, flagValue);
        query.bindLong(3, flagValue);
        RoomDatabase roomDatabase = plantDao.db;
        // Throws if this thread is inside a suspending transaction, so this blocking read never
        // runs there.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = QueryUtil.query(roomDatabase, query);
        ArrayList list;
        try {
            // Column indexes are looked up once before the loop. A missing column throws here, and
            // the finally block still closes the cursor and releases the query.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeMilliSecond");
            int suggestionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionId");
            int otherPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOtherPlant");
            int indoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isIndoor");
            int outdoorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOutdoor");
            int popularPlantIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPopularPlant");
            int reminderTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "plantReminderType");
            int inputIndex = CursorUtil.getColumnIndexOrThrow(cursor, "input");
            int suggestionsItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "suggestionsItem");
            // Capacity equals the row count; when no rows match, the method returns an empty list,
            // not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                long timeMilliSecond = cursor.getLong(timeIndex);
                // Nullable text columns are checked with isNull first, so a SQL NULL reaches the
                // converters below as a Java null.
                String suggestionId = cursor.isNull(suggestionIdIndex) ? null : cursor.getString(suggestionIdIndex);
                // Any nonzero stored integer reads as true, so 2 counts the same as 1.
                boolean isOtherPlant = cursor.getInt(otherPlantIndex) != 0;
                boolean isIndoor = cursor.getInt(indoorIndex) != 0;
                boolean isOutdoor = cursor.getInt(outdoorIndex) != 0;
                boolean isPopularPlant = cursor.getInt(popularPlantIndex) != 0;
                String reminderTypeValue = cursor.isNull(reminderTypeIndex) ? null : cursor.getString(reminderTypeIndex);
                // Stored strings become typed objects through the DAO's converters; what comes
                // back for a null string depends on those converters.
                PlantReminderTypeModel reminderType = plantDao.reminderTypeConverter.toReminderType(reminderTypeValue);
                String inputValue = cursor.isNull(inputIndex) ? null : cursor.getString(inputIndex);
                Input input = plantDao.inputConverter.toInput(inputValue);
                String suggestionsItemValue = cursor.isNull(suggestionsItemIndex) ? null : cursor.getString(suggestionsItemIndex);
                SuggestionsItem suggestionsItem = plantDao.suggestionsItemConverter.toSuggestionsItem(suggestionsItemValue);
                // Arguments follow the same order as the columns read above.
                list.add(new MyPlantModel(id, timeMilliSecond, suggestionId, isOtherPlant, isIndoor, isOutdoor,
                        isPopularPlant, reminderType, input, suggestionsItem));
            }
        } finally {
            // Runs on success and on any exception, closing the cursor before returning the query
            // to the pool.
            cursor.close();
            query.release();
        }
        return list;
    }

    public Object getAllRecentPlants(Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new RecentPlantRepository$getAllPlants$2(this, null));
    }

    public Object getRecentPlantById(long id, Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new RecentPlantRepository$getPlantById$2(this, id, null));
    }

    /**
     * Write methods with no result pass COROUTINE_SUSPENDED straight back so the caller suspends;
     * otherwise they discard the task's value and return Unit.INSTANCE.
     */
    public Object addReminderAndNotification(MyPlantModel myPlantModel, PlantReminder plantReminder, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$addReminderAndNotification$2(this, myPlantModel, plantReminder, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object updateMyPlant(MyPlantModel myPlantModel, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new MyPlantRepository$update$2(this, myPlantModel, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object updateRecentPlant(ScanPlantInsectModel scanPlantInsectModel, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new RecentPlantRepository$update$2(this, scanPlantInsectModel, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object deleteReminder(PlantReminder plantReminder, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$delete$2(this, plantReminder, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object deleteAllReminders(List list, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$deleteAll$2(this, list, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object deleteMyPlant(MyPlantModel myPlantModel, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new MyPlantRepository$delete$2(this, myPlantModel, null));
        if (b02 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the task's value as it is, like the other lookup methods.
     */
    public Object getReminderById(long id, Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$getReminderById$2(this, id, null));
    }

    /**
     * Unlike the other insert methods, returns the task's own result rather than Unit.
     */
    public Object insertMyPlant(MyPlantModel myPlantModel, Continuation $completion) {
        return CoroutineBuilders.withContext($completion, Dispatchers.IO, new MyPlantRepository$insert$2(this, myPlantModel, null));
    }

    public Object insertReminder(PlantReminder plantReminder, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new ReminderRepository$insert$2(this, plantReminder, null));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (b02 == coroutineSingletons) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    public Object insertRecentPlant(ScanPlantInsectModel scanPlantInsectModel, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new RecentPlantRepository$insert$2(this, scanPlantInsectModel, null));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (b02 == coroutineSingletons) {
            return b02;
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores a diagnosis response using the same suspend-or-Unit handling as the other writes.
     */
    public Object insertDiagnoseHistory(DiagnosePlantResponse diagnosePlantResponse, Continuation $completion) {
        Object b02 = CoroutineBuilders.withContext($completion, Dispatchers.IO, new DiagnoseHistoryRepository$insert$2(this, diagnosePlantResponse, null));
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (b02 == coroutineSingletons) {
            return b02;
        }
        return Unit.INSTANCE;
    }
}
