/*
 * Room database implementation over four tables that hands out one shared PlantDao.
 * createInvalidationTracker names the tables whose changes observers are told about.
 * createOpenHelper builds the SQLite helper from the supplied configuration. clearAllTables
 * empties every table in one transaction and then compacts the file. getPlantDao creates the DAO
 * on first use, under a lock, so concurrent callers share one instance.
 */
package com.syneza.plantdetection.database

import app.actions.PlantDao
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

class AppDatabase_Impl : AppDatabase() {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read the field outside the lock.
     */
    @Volatile
    private var reminderDao: PlantDao? = null
    override fun createInvalidationTracker(): InvalidationTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        // The shadow-table and view maps are both empty, so change tracking covers only the four
        // named tables.
        val viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(
            this, shadowTablesMap, viewTables, "diagnosePlant", "scan_table",
            "my_plant_table", "plant_reminder"
        )
    }

    override fun clearAllTables() {
        // Throws when called on the main thread, because the deletes and VACUUM below block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            _db.execSQL("DELETE FROM `diagnosePlant`")
            _db.execSQL("DELETE FROM `scan_table`")
            _db.execSQL("DELETE FROM `my_plant_table`")
            _db.execSQL("DELETE FROM `plant_reminder`")
            // Reached only if every DELETE succeeded; otherwise endTransaction rolls all four
            // deletes back.
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The full write-ahead-log checkpoint writes the cleared pages back. VACUUM runs only
            // outside a transaction, because SQLite refuses to run it inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val _openCallback = RoomOpenHelper(
            config, SchemaDelegate(this, 1, 1),
            "35e6574ce68992978304529c5ff5cb39", "96155d628d0d8fa23a4231e27645ff01"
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
        _typeConvertersMap.put(PlantDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    override fun getPlantDao(): PlantDao {
        val _v: PlantDao
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check stops two threads from each building one.
        if (reminderDao != null) {
            return reminderDao!!
        } else {
            synchronized(this) {
                if (reminderDao != null) {
                    return reminderDao!!
                } else {
                    _v = PlantDao(this)
                    reminderDao = _v
                    return _v
                }
            }
        }
    }

}
