/*
 * Abstract Room database whose one member returns the plant data access object.
 */
package com.syneza.plantdetection.database;

import app.actions.PlantDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract PlantDao getPlantDao();
}
