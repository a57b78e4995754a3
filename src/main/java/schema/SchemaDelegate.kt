/*
 * Gives Room's open helper the table set of one of two databases, chosen by kind. createAllTables
 * and dropAllTables walk the same list of names and statements, and onValidateSchema checks that
 * each listed name exists. Kind 1 gets the diagnosis, scan, saved plant and plant reminder tables.
 * Any other kind gets the insect, reminder type and reminder tables.
 */
package schema

import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Creates, drops and checks the tables of one database: kind 1 is AppDatabase, kind 2 is
 * PlantReminderDatabase.
 */
class SchemaDelegate(val database: RoomDatabase, version: Int, val kind: Int) : RoomOpenHelper.Delegate(version) {

    /**
     * This is a getter, so each access builds the list again. No statement declares a foreign key,
     * so the order of creating and dropping does not matter. For example, kind 2 yields
     * plant_insect_table, reminder_type_table, reminder_table and plant_reminder_type.
     * my_plant_table and reminder_table number their ids with AUTOINCREMENT; plant_reminder's id
     * has to be supplied. plant_reminder_type rejects a repeated (reminderId, typeId) pair.
     */
    private val tables: List<Pair<String, String>>
        get() = if (kind == 1) listOf(
            "diagnosePlant" to "CREATE TABLE IF NOT EXISTS `diagnosePlant` (`timeMilliSecond` INTEGER NOT NULL, `accessToken` TEXT, `result` TEXT, `modelVersion` TEXT, `input` TEXT, `created` REAL, `customId` TEXT, `slaCompliantSystem` INTEGER, `completed` TEXT, `slaCompliantClient` INTEGER, `status` TEXT, PRIMARY KEY(`timeMilliSecond`))",
            "scan_table" to "CREATE TABLE IF NOT EXISTS `scan_table` (`timeMilliSecond` INTEGER NOT NULL, `isPlant` INTEGER NOT NULL, `isPopularPlant` INTEGER NOT NULL, `isInsect` INTEGER NOT NULL, `isMushroom` INTEGER NOT NULL, `plantModel` TEXT, `insectModel` TEXT, `mushroomModel` TEXT, `popularOrLowPlantModel` TEXT, PRIMARY KEY(`timeMilliSecond`))",
            "my_plant_table" to "CREATE TABLE IF NOT EXISTS `my_plant_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeMilliSecond` INTEGER NOT NULL, `suggestionId` TEXT, `isOtherPlant` INTEGER NOT NULL, `isIndoor` INTEGER NOT NULL, `isOutdoor` INTEGER NOT NULL, `isPopularPlant` INTEGER NOT NULL, `plantReminderType` TEXT, `input` TEXT, `suggestionsItem` TEXT)",
            "plant_reminder" to "CREATE TABLE IF NOT EXISTS `plant_reminder` (`id` INTEGER NOT NULL, `alarmId` INTEGER NOT NULL, `plantId` INTEGER NOT NULL, `suggestionId` TEXT, `plantName` TEXT, `plantImage` TEXT, `typeId` INTEGER NOT NULL, `typeName` TEXT, `alarmTime` INTEGER NOT NULL, `reminderDateMillis` INTEGER NOT NULL, `reminderDate` TEXT, `reminderTimeMillis` INTEGER NOT NULL, `repeatInterval` TEXT, `repeatPeriodType` INTEGER NOT NULL, `previousReminderTimeMillis` INTEGER NOT NULL, `notRemember` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        ) else listOf(
            "plant_insect_table" to "CREATE TABLE IF NOT EXISTS `plant_insect_table` (`timeMilliSecond` INTEGER NOT NULL, `isInsect` INTEGER NOT NULL, `model` TEXT, PRIMARY KEY(`timeMilliSecond`))",
            "reminder_type_table" to "CREATE TABLE IF NOT EXISTS `reminder_type_table` (`typeId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, PRIMARY KEY(`typeId`))",
            "reminder_table" to "CREATE TABLE IF NOT EXISTS `reminder_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `plantId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `alarmTime` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL)",
            "plant_reminder_type" to "CREATE TABLE IF NOT EXISTS `plant_reminder_type` (`reminderId` INTEGER NOT NULL, `typeId` INTEGER NOT NULL, `typeName` TEXT NOT NULL, PRIMARY KEY(`reminderId`, `typeId`))",
        )

    override fun createAllTables(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS leaves tables that are already present, and their rows, untouched. Running
        // this on an existing file only adds the missing tables.
        tables.forEach { db.execSQL(it.second) }
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Drops by the listed names only. IF EXISTS lets a table that is already gone pass without
        // error, and tables not in the list are kept.
        tables.forEach { db.execSQL("DROP TABLE IF EXISTS `${it.first}`") }
    }

    /**
     * No rows are inserted at creation, so, for example, reminder_type_table starts empty.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        // Nothing observes these tables (the DAO runs its queries directly), so the invalidation
        // tracker is not started here.
    }

    /** Each table must exist. */
    override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Only existence is checked, not columns. A table with the right name but a different
        // layout passes. The first missing one fails, for example with "scan_table: table missing"
        // for kind 1.
        for ((name, _) in tables) {
            // use closes the cursor on the early return as well.
            db.query("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(name)).use { cursor ->
                if (!cursor.moveToFirst()) return RoomOpenHelper.ValidationResult(false, "$name: table missing")
            }
        }
        // Reached only when every listed table was found.
        return RoomOpenHelper.ValidationResult(true, null)
    }
}
