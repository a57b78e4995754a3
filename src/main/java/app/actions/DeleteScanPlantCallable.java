package app.actions;

import com.syneza.plantdetection.database.model.ScanPlantInsectModel;

import java.util.concurrent.Callable;

import mg.n_2;

/**
 * Kind 0 runs reminderQueryAdapter against the scan model, and any other kind runs
 * plantUpdateAdapter; both return unit.
 */
public final class DeleteScanPlantCallable implements Callable {
    public final int kind;
    public final ScanPlantInsectModel model;
    public final PlantDao database;

    public DeleteScanPlantCallable(PlantDao plantDao, ScanPlantInsectModel scanPlantInsectModel, int kind) {
        this.kind = kind;
        database = plantDao;
        model = scanPlantInsectModel;
    }

    public final n_2 execute() {
        int kind = this.kind;
        n_2 unit = n_2.a;
        ScanPlantInsectModel model = this.model;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                // Begin, mark successful, then end in finally, so an exception thrown by the
                // adapter leaves the transaction unmarked.
                plantDao.database.c();
                try {
                    plantDao.reminderQueryAdapter.g(model);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
            default:
                plantDao.database.c();
                try {
                    plantDao.plantUpdateAdapter.f(model);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
        }
    }

    @Override
    public final Object call() {
        // Every branch ends in execute(), so the switch has no effect on the result.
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
