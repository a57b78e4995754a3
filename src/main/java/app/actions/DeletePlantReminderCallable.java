package app.actions;

import com.syneza.plantdetection.database.model.PlantReminder;

import java.util.concurrent.Callable;

import mg.n_2;

/**
 * Kind 0 passes the reminder to reminderCleanupAdapter, and any other kind passes it to
 * reminderDeleteAdapter, each inside its own transaction.
 */
public final class DeletePlantReminderCallable implements Callable {
    public final int kind;
    public final PlantReminder reminder;
    public final PlantDao database;

    public DeletePlantReminderCallable(PlantDao plantDao, PlantReminder plantReminder, int kind) {
        this.kind = kind;
        database = plantDao;
        reminder = plantReminder;
    }

    public final n_2 execute() {
        int kind = this.kind;
        n_2 unit = n_2.a;
        PlantReminder plantReminder = reminder;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                // The success mark comes after the adapter call, so a failing adapter ends the
                // transaction without marking it.
                plantDao.database.c();
                try {
                    plantDao.reminderCleanupAdapter.g(plantReminder);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
            default:
                plantDao.database.c();
                try {
                    plantDao.reminderDeleteAdapter.f(plantReminder);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
        }
    }

    @Override
    public final Object call() {
        // All kinds reach execute(); the cases only pick the path, not the result.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                return execute();
        }
        return execute();
    }
}
