/*
 * Exercises the plant DAO and PlantRepository against an in-memory Room database, covering saved
 * plants, reminders, scan history and stored diagnoses. JUnit builds a new instance for each test,
 * so each test gets its own database, and close() shuts it afterwards, so no rows carry over
 * between tests. Main-thread queries are allowed because the suspend calls run inside runBlocking
 * on the test thread. Running under a plain Application keeps the app's own start-up out of these
 * tests.
 */
package com.syneza.plantdetection.database

import androidx.room.Room
import com.syneza.plantdetection.database.model.MyPlantModel
import com.syneza.plantdetection.database.model.PlantReminder
import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.repository.PlantRepository
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse
import com.syneza.plantdetection.views.dashboard.upload.model.SuggestionsItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlantDaoTest {
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.getPlantDao()
    private val repository = PlantRepository(dao)

    @After
    fun close() = db.close()

    /**
     * Builds a reminder whose alarmId mirrors its id; only id and alarmTime vary, so delete and
     * update calls can pass a copy that has a different time.
     */
    private fun reminder(id: Long, alarmTime: Long) =
        PlantReminder(id = id, alarmId = id.toInt(), plantId = 1, plantName = "Basil", typeId = 1, typeName = "Water", alarmTime = alarmTime)

    @Test
    fun savedPlantIsInsertedFoundUpdatedAndDeleted() = runBlocking {
        val plant = MyPlantModel(timeMilliSecond = 5, suggestionId = "p-basil", isIndoor = true,
            suggestionsItem = SuggestionsItem(name = "Ocimum basilicum", id = "p-basil"))
        // insertMyPlant returns a nullable row id; a positive id means the row was written.
        val id = repository.insertMyPlant(plant)!!
        assertTrue(id > 0)
        val stored = dao.getIndoorPlants().single()
        assertEquals("Ocimum basilicum", stored.suggestionsItem?.name)
        assertEquals(id, repository.getMyPlantBySuggestionId("p-basil")?.id)

        // Moving the plant from indoor to outdoor through update shows that the row is matched by
        // its id and that both flag queries read the new values.
        repository.updateMyPlant(stored.copy(isIndoor = false, isOutdoor = true))
        assertTrue(dao.getIndoorPlants().isEmpty())
        assertEquals(id, dao.getOutdoorPlants().single().id)

        repository.deleteMyPlant(stored)
        assertTrue(repository.getAllMyPlants().isEmpty())
    }

    @Test
    fun remindersComeInAlarmOrderAndAreUpdatedAndDeletedById() = runBlocking {
        repository.insertReminder(reminder(2, alarmTime = 2_000))
        repository.insertReminder(reminder(1, alarmTime = 3_000))
        // This call stores the plant along with the reminder, which is why one plant is counted
        // below.
        repository.addReminderAndNotification(MyPlantModel(timeMilliSecond = 9, isOtherPlant = true), reminder(3, alarmTime = 1_000))
        // Reminders come back by ascending alarmTime, not by id or insertion order: times 1 000, 2
        // 000 and 3 000 give ids 3, 2 and 1.
        assertEquals(listOf(3L, 2L, 1L), repository.getAllReminders().map { it.id })
        assertEquals(1, repository.getAllMyPlants().size)

        // The alarm receiver moves a fired reminder on to its next time.
        dao.updateReminder(reminder(3, alarmTime = 4_000))
        assertEquals(listOf(2L, 1L, 3L), repository.getAllReminders().map { it.id })
        assertEquals(4_000L, repository.getReminderById(3)?.alarmTime)

        // The reminder passed here has alarmTime 0 rather than the stored time, so the delete is
        // matched on id alone.
        repository.deleteReminder(reminder(2, 0))
        assertNull(repository.getReminderById(2))
        repository.deleteAllReminders(listOf(reminder(1, 0), reminder(3, 0)))
        assertTrue(repository.getAllReminders().isEmpty())
    }

    @Test
    fun scanHistoryIsNewestFirstAndDiagnosisIsSaved() = runBlocking {
        repository.insertRecentPlant(ScanPlantInsectModel(timeMilliSecond = 10, isPlant = true))
        repository.insertRecentPlant(ScanPlantInsectModel(timeMilliSecond = 20, isInsect = true))
        // Recent scans are listed newest first by timeMilliSecond.
        assertEquals(listOf(20L, 10L), repository.getAllRecentPlants().map { it.timeMilliSecond })

        // The update carries only timeMilliSecond 10 and a new flag, so that time is what
        // identifies the row being replaced.
        repository.updateRecentPlant(ScanPlantInsectModel(timeMilliSecond = 10, isMushroom = true))
        assertTrue(repository.getRecentPlantById(10)!!.isMushroom)
        assertNull(repository.getRecentPlantById(30))

        repository.insertDiagnoseHistory(DiagnosePlantResponse(timeMilliSecond = 7, accessToken = "abc", status = "COMPLETED"))
        // The diagnosis is read back with raw SQL on the diagnosePlant table, which checks the
        // stored accessToken column directly.
        db.openHelper.readableDatabase.query("SELECT accessToken, status FROM diagnosePlant WHERE timeMilliSecond = ?", arrayOf<Any>(7)).use {
            assertTrue(it.moveToFirst())
            assertEquals("abc", it.getString(0))
        }
    }
}
