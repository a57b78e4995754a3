package com.syneza.plantdetection.database

import app.actions.CursorUtil
import persistence.DatabaseConfig
import persistence.OpenCallback
import persistence.TableTracker
import schema.SchemaDelegate
import sqlite.HelperConfig
import sqlite.OpenHelper
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

/**
 * A database separate from AppDatabase, with its own tables. This class exposes no DAO accessor.
 */
class PlantReminderDatabase_Impl : PlantReminderDatabase() {

    override fun createInvalidationTracker(): TableTracker {
        val shadowTablesMap = HashMap<String, String>(0)
        val viewTables = HashMap<String, Set<String>>(0)
        // Changes are reported only for these four tables.
        return TableTracker(
            this, shadowTablesMap, viewTables, "plant_insect_table", "reminder_type_table",
            "reminder_table", "plant_reminder_type"
        )
    }

    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        val _openCallback = OpenCallback(
            config, SchemaDelegate(this, 1,2),
            "d3a5c58a947dd8b406349945662e4739", "f7a8c694debc58faf602ca9bdceabd94"
        )
        val _helperConfig = HelperConfig(config.context, config.name, _openCallback, false, false)
        return config.openHelperFactory.create(_helperConfig)
    }


    /**
     * Empty, so no auto-migration is applied when the schema changes.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out Any>> {
        return HashSet()
    }

    override fun getAutoMigrations(autoMigrationSpecs: LinkedHashMap<Class<out Any>, Any>): List<Any> {
        return ArrayList()
    }

    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
        // Registers CursorUtil with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(CursorUtil::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

}
