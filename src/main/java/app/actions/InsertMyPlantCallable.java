package app.actions;

import com.syneza.plantdetection.database.model.MyPlantModel;

import java.util.concurrent.Callable;

import mg.n_2;

/**
 * Kind 0 inserts the plant and returns its row id as a Long; kind 1 uses plantQueryAdapter; any
 * other kind uses plantCleanupAdapter; those last two return unit.
 */
public final class InsertMyPlantCallable implements Callable {
    public final int kind;
    public final MyPlantModel model;
    public final PlantDao database;

    public InsertMyPlantCallable(PlantDao plantDao, MyPlantModel myPlantModel, int kind) {
        this.kind = kind;
        database = plantDao;
        model = myPlantModel;
    }

    public final n_2 execute() {
        int kind = this.kind;
        n_2 unit = n_2.a;
        MyPlantModel myPlantModel = model;
        PlantDao plantDao = database;
        switch (kind) {
            // Only kind 1 reaches this branch, since kind 0 is handled in call() and every other
            // kind goes to default.
            case 1:
                plantDao.database.c();
                try {
                    plantDao.plantQueryAdapter.f(myPlantModel);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
            default:
                plantDao.database.c();
                try {
                    plantDao.plantCleanupAdapter.f(myPlantModel);
                    plantDao.database.o();
                    return unit;
                } finally {
                    plantDao.database.k();
                }
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    // Inserts the plant and returns the new row id
                    PlantDao plantDao = database;
                    // The statement is released in the inner finally, before the transaction ends,
                    // even when binding or the insert throws.
                    plantDao.database.c();
                    Long rowId;
                    try {
                        MultiTableInsertAdapter adapter = plantDao.myPlantInsertAdapter;
                        f3.h_2 statement = adapter.a();
                        long insertedId;
                        try {
                            adapter.e(statement, model);
                            // The id the insert reports is read while the statement is still held,
                            // before it is released.
                            insertedId = statement.G();
                        } finally {
                            adapter.d(statement);
                        }
                        rowId = insertedId;
                        // The row id is set before the success mark, so a failure before this
                        // point throws and nothing is returned.
                        plantDao.database.o();
                    } finally {
                        plantDao.database.k();
                    }
                    return rowId;
                }
            case 1:
                break;
            default:
                return execute();
        }
        return execute();
    }
}
