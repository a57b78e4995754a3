/*
 * Gives the rest of the app suspend access to saved plants, reminders, recent scans and diagnose
 * history. Each suspend method runs one DAO call or write inside withContext(Dispatchers.IO) and
 * hands back its result. getAllMyPlants instead runs its own SQL through Room's helpers and builds
 * each MyPlantModel with the DAO's type converters. Both getMyPlantById overloads load that whole
 * list and search it in memory.
 */
package com.syneza.plantdetection.repository

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import app.actions.PlantDao
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.PlantReminderTypeModel
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.Input
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Wraps PlantDao. Most methods hop to Dispatchers.IO through withContext, but getAllMyPlants runs
 * its query on the caller's thread.
 */
class PlantRepository(mydatabase: PlantDao) {

    @JvmField
    val database: PlantDao = mydatabase

    /**
     * A null suggestionId matches the first plant, by ascending id, whose suggestionId column is
     * NULL, because the lookup compares with ==.
     */
    suspend fun getMyPlantBySuggestionId(suggestionId: String?): MyPlantModel? =
        // Passes the String suggestionId to the suggestion-id lookup, while the long-id lookup
        // uses the other one.
        withContext(Dispatchers.IO) { getMyPlantById(suggestionId) }

    /**
     * Blocking read of the plants flagged as other, indoor or outdoor, in ascending id order. Do
     * not call it from the main thread or inside a suspending transaction.
     */
    fun getAllMyPlants(): ArrayList<MyPlantModel> {
        // Both getMyPlantById overloads filter this list, so a row that sets none of the three
        // flags cannot be found by id or by suggestion id.
        val plantDao = database
        // The 3 is the number of ? placeholders and must change with them.
        val query = RoomSQLiteQuery.acquire(
                "SELECT * FROM my_plant_table WHERE isOtherPlant == ? OR isIndoor == ? OR isOutdoor == ?  ORDER BY id ASC", 3)
        // Booleans are stored as integers, so 1 matches true in each of the three OR'd columns. A
        // row flagged only isPopularPlant is left out.
        val flagValue: Long = 1
        // Bind positions count from 1 and match the placeholders from left to right.
        query.bindLong(1, flagValue)
        query.bindLong(2, flagValue)
        query.bindLong(3, flagValue)
        // The DAO's RoomDatabase provides both the transaction check and the query.
        val roomDatabase: RoomDatabase = plantDao.database
        // Room throws here if a suspending transaction is open on this thread.
        roomDatabase.assertNotSuspendingTransaction()
        // Runs the statement on the calling thread; everything below walks the returned cursor.
        val cursor: Cursor = query(roomDatabase, query, false, null)
        val list: ArrayList<MyPlantModel>
        // Declared outside try so it can be returned after the finally block has run.
        try {
            // Column indices are looked up once by name. A missing column throws before any row is
            // read.
            val idIndex = getColumnIndexOrThrow(cursor, "id")
            val timeIndex = getColumnIndexOrThrow(cursor, "timeMilliSecond")
            val suggestionIdIndex = getColumnIndexOrThrow(cursor, "suggestionId")
            val otherPlantIndex = getColumnIndexOrThrow(cursor, "isOtherPlant")
            val indoorIndex = getColumnIndexOrThrow(cursor, "isIndoor")
            val outdoorIndex = getColumnIndexOrThrow(cursor, "isOutdoor")
            val popularPlantIndex = getColumnIndexOrThrow(cursor, "isPopularPlant")
            val reminderTypeIndex = getColumnIndexOrThrow(cursor, "plantReminderType")
            val inputIndex = getColumnIndexOrThrow(cursor, "input")
            val suggestionsItemIndex = getColumnIndexOrThrow(cursor, "suggestionsItem")
            // The list is presized to the row count. With no matching rows an empty list is
            // returned, never null.
            list = ArrayList(cursor.count)
            // A fresh cursor sits before the first row, so moveToNext both advances and ends the
            // loop after the last row.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idIndex)
                val timeMilliSecond = cursor.getLong(timeIndex)
                // Nullable TEXT columns are checked with isNull first, so SQL NULL becomes Kotlin
                // null.
                val suggestionId = if (cursor.isNull(suggestionIdIndex)) null else cursor.getString(suggestionIdIndex)
                // Any nonzero integer reads as true.
                val isOtherPlant = cursor.getInt(otherPlantIndex) != 0
                val isIndoor = cursor.getInt(indoorIndex) != 0
                val isOutdoor = cursor.getInt(outdoorIndex) != 0
                val isPopularPlant = cursor.getInt(popularPlantIndex) != 0
                val reminderTypeValue = if (cursor.isNull(reminderTypeIndex)) null else cursor.getString(reminderTypeIndex)
                // An SQL NULL in the TEXT column reaches the converter as null.
                val reminderType: PlantReminderTypeModel? = plantDao.reminderTypeConverter.toPlantReminderType(reminderTypeValue)
                val inputValue = if (cursor.isNull(inputIndex)) null else cursor.getString(inputIndex)
                val input: Input? = plantDao.inputConverter.toInput(inputValue)
                val suggestionsItemValue = if (cursor.isNull(suggestionsItemIndex)) null else cursor.getString(suggestionsItemIndex)
                val suggestionsItem: SuggestionsItem? = plantDao.suggestionsItemConverter.toSuggestionsItem(suggestionsItemValue)
                // Arguments are positional and must follow MyPlantModel's constructor order.
                list.add(MyPlantModel(id, timeMilliSecond, suggestionId, isOtherPlant, isIndoor, isOutdoor,
                        isPopularPlant, reminderType, input, suggestionsItem))
            }
        } finally {
            // The cursor is closed and the query released even when a lookup or converter throws.
            // release hands the query back to Room's pool.
            cursor.close()
            query.release()
        }
        // Assigned only inside try, so reaching this line means every row was read and converted.
        return list
    }

    /**
     * Looks up by row id; returns null when no row matches.
     */
    suspend fun getMyPlantById(id: Long): MyPlantModel? =
        withContext(Dispatchers.IO) { getAllMyPlants().firstOrNull { it.id == id } }

    /**
     * The suggestion id may be null and is passed to the DAO unchanged.
     */
    suspend fun getMyPlantById(suggestionId: String?): MyPlantModel? =
        withContext(Dispatchers.IO) { getAllMyPlants().firstOrNull { it.suggestionId == suggestionId } }

    /**
     * Reads all reminders from the DAO off the caller's thread.
     */
    suspend fun getAllReminders() = withContext(Dispatchers.IO) { database.getAllReminders() }

    /**
     * Returns null when the DAO finds no reminder with this id.
     */
    suspend fun getReminderById(id: Long): PlantReminder? =
        withContext(Dispatchers.IO) { database.getReminderById(id) }

    /** The reminders of one saved plant, earliest alarm first. */
    suspend fun getReminderByPlantId(plantId: Long): List<PlantReminder> =
        withContext(Dispatchers.IO) { database.getRemindersByPlantId(plantId) }

    /** The reminders of the plant with this suggestion id, earliest alarm first. */
    suspend fun getRemindersBySuggestionIdQuery(suggestionId: String): List<PlantReminder> =
        withContext(Dispatchers.IO) { database.getRemindersBySuggestionId(suggestionId) }

    /**
     * Runs the DAO call on the IO dispatcher so callers on the main thread never block on storage.
     */
    suspend fun addReminderAndNotification(
        myPlantModel: MyPlantModel,
        plantReminder: PlantReminder
    ) = withContext(Dispatchers.IO) { database.addReminderAndNotification(myPlantModel, plantReminder) }

    /**
     * Recent scans come from getAllPlants, run on the IO dispatcher.
     */
    suspend fun getAllRecentPlants(): ArrayList<ScanPlantInsectModel> = withContext(Dispatchers.IO) { getAllPlants() }

    /**
     * Whatever getPlantById returns, including null, is passed back unchanged.
     */
    suspend fun getRecentPlantById(id: Long): ScanPlantInsectModel? = withContext(Dispatchers.IO) { getPlantById(id) }

    /**
     * Each write suspends until its block returns on the IO dispatcher, then returns Unit.
     */
    suspend fun updateMyPlant(myPlantModel: MyPlantModel) {
        withContext(Dispatchers.IO) { update(myPlantModel) }
    }

    suspend fun updateRecentPlant(scanPlantInsectModel: ScanPlantInsectModel) {
        withContext(Dispatchers.IO) { update(scanPlantInsectModel) }
    }

    suspend fun deleteReminder(plantReminder: PlantReminder) {
        withContext(Dispatchers.IO) { delete(plantReminder) }
    }

    /**
     * The list is forwarded as is.
     */
    suspend fun deleteAllReminders(list: List<PlantReminder>) {
        withContext(Dispatchers.IO) { deleteAll(list) }
    }

    suspend fun deleteMyPlant(myPlantModel: MyPlantModel) {
        withContext(Dispatchers.IO) { delete(myPlantModel) }
    }

    /**
     * Unlike the other writes, this returns the block's result (the new row id) instead of Unit.
     */
    suspend fun insertMyPlant(myPlantModel: MyPlantModel): Long? = withContext(Dispatchers.IO) { insert(myPlantModel) }

    suspend fun insertReminder(plantReminder: PlantReminder) {
        withContext(Dispatchers.IO) { insert(plantReminder) }
    }

    suspend fun insertRecentPlant(scanPlantInsectModel: ScanPlantInsectModel) {
        withContext(Dispatchers.IO) { insert(scanPlantInsectModel) }
    }

    suspend fun insertDiagnoseHistory(diagnosePlantResponse: DiagnosePlantResponse) {
        withContext(Dispatchers.IO) { insert(diagnosePlantResponse) }
    }
}
