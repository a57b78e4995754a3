/*
 * Runs one PlantDao reminder write on whatever thread calls call(), wrapped in a transaction on
 * the DAO's database. call() sends every kind to execute(): kinds 0 and 1 reach it through the
 * break and all others directly. execute() picks the write by kind and returns Kotlin's Unit
 * singleton.
 */
package app.actions;

import com.syneza.plantdetection.database.model.PlantReminder;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 inserts the reminder, and any other kind passes it to the
 * reminder delete statement, each inside its own transaction.
 */
public final class DeletePlantReminderCallable implements Callable {
    /**
     * Fixed at construction; execute() only tells 0 apart from every other value, so 1 and, say, 5
     * take the same branch.
     */
    public final int kind;
    public final PlantReminder reminder;
    public final PlantDao database;

    public DeletePlantReminderCallable(PlantDao plantDao, PlantReminder plantReminder, int kind) {
        this.kind = kind;
        database = plantDao;
        reminder = plantReminder;
    }

    public final Unit execute() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlantReminder plantReminder = reminder;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                plantDao.database.beginTransaction();
                try {
                    plantDao.entityAdapter.insert(plantReminder);
                    plantDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    // endTransaction runs even when the write throws; because
                    // setTransactionSuccessful was never reached, the transaction is rolled back
                    // and the exception propagates to the caller of call().
                    plantDao.database.endTransaction();
                }
            default:
                plantDao.database.beginTransaction();
                try {
                    plantDao.fourthStatement.handle(plantReminder);
                    plantDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    plantDao.database.endTransaction();
                }
        }
    }

    @Override
    public final Object call() {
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
