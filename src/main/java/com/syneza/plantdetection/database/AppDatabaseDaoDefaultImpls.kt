/*
 * Saves a plant and removes a reminder row inside one Room transaction, so either both writes take
 * effect or neither does.
 */
package com.syneza.plantdetection.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder

@Dao
interface AppDatabaseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPlant(myPlantModel: MyPlantModel)

    @Delete
    suspend fun deletePlantReminderHappened(plantReminder: PlantReminder)

    /**
     * The insert runs first; if the delete then throws, the new or replaced plant row is rolled
     * back as well.
     */
    @Transaction
    suspend fun addReminderAndNotification(
        myPlantModel: MyPlantModel,
        plantReminder: PlantReminder
    ) {
        insertPlant(myPlantModel)
        deletePlantReminderHappened(plantReminder)
    }

}
