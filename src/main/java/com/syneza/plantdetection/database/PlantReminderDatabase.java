package com.syneza.plantdetection.database;

import room.RoomDatabase;

/**
 * Room database subclass that declares no DAO accessors of its own.
 */
public abstract class PlantReminderDatabase extends RoomDatabase {
}
