/*
 * Abstract Room database type that declares no members of its own.
 */
package com.syneza.plantdetection.database;

import androidx.room.RoomDatabase;

public abstract class PlantReminderDatabase extends RoomDatabase {
}
