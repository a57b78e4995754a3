/*
 * Room database implementation over a second set of four tables, for insects and reminders. It
 * follows the same pattern as the plant database: an invalidation tracker for those tables, an
 * open helper built from the supplied configuration, and a clearAllTables that empties them in one
 * transaction before checkpointing and vacuuming. It has no DAO accessor and declares no
 * auto-migrations.
 */
package com.syneza.plantdetection.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import schema.SchemaDelegate
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class PlantReminderDatabase_Impl : PlantReminderDatabase() {

    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Observers of these four table names are notified after writes; no shadow tables or views
        // are tracked.
        return InvalidationTracker(
            this, shadowTablesMap, viewTables, "plant_insect_table", "reminder_type_table",
            "reminder_table", "plant_reminder_type"
        )
    }

    override fun clearAllTables() {
        // This is blocking work, so a call from the main thread is rejected before the database is
        // opened.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `plant_insect_table`")
            _db.execSQL("DELETE FROM `reminder_type_table`")
            _db.execSQL("DELETE FROM `reminder_table`")
            _db.execSQL("DELETE FROM `plant_reminder_type`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a DELETE throws, so a partial clear is rolled back rather than
            // leaving the transaction open.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // If an outer transaction is still open, VACUUM is skipped, because SQLite cannot run
            // it inside a transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config, SchemaDelegate(this, 1,2),
            "d3a5c58a947dd8b406349945662e4739", "f7a8c694debc58faf602ca9bdceabd94"
        )
        val _helperConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false, false)
        return config.sqliteOpenHelperFactory.create(_helperConfig)
    }


    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // This database has no DAO, so no DAO needs type converters.
        return _typeConvertersMap
    }

}
