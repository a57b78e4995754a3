/*
 * Runs one PlantDao write for a ScanPlantInsectModel inside a transaction on the DAO's database.
 * call() hands every kind to execute(). execute() selects secondInsertAdapter for kind 0 and
 * secondUpdateAdapter otherwise, and marks the transaction successful only after that write
 * returns.
 */
package app.actions;

import com.syneza.plantdetection.database.model.ScanPlantInsectModel;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Kind 0 inserts the scan model, and any other kind updates it with
 * the scan update adapter; both return unit.
 */
public final class DeleteScanPlantCallable implements Callable {
    /**
     * Set once by the constructor; every value except 0 takes the update branch, so 1 and, say, 7
     * behave the same.
     */
    public final int kind;
    public final ScanPlantInsectModel model;
    public final PlantDao database;

    public DeleteScanPlantCallable(PlantDao plantDao, ScanPlantInsectModel scanPlantInsectModel, int kind) {
        this.kind = kind;
        database = plantDao;
        model = scanPlantInsectModel;
    }

    public final Unit execute() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ScanPlantInsectModel model = this.model;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                plantDao.database.beginTransaction();
                try {
                    plantDao.secondInsertAdapter.insert(model);
                    plantDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    // Ending the transaction in finally means a thrown write skips
                    // setTransactionSuccessful, so the transaction is rolled back rather than left
                    // open, and the exception reaches the caller.
                    plantDao.database.endTransaction();
                }
            default:
                plantDao.database.beginTransaction();
                try {
                    plantDao.secondUpdateAdapter.handle(model);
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
