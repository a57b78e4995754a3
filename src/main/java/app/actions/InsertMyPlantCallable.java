/*
 * Performs a single write of a MyPlantModel through PlantDao, each inside a transaction on the
 * DAO's database. call() handles kind 0 itself: it binds the model onto a statement borrowed from
 * thirdInsertAdapter and executes it as an insert. Kind 1 and all other kinds go to execute(),
 * which runs fifthStatement or firstUpdateAdapter.
 */
package app.actions;

import com.syneza.plantdetection.database.model.MyPlantModel;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

/**
 * Kind 0 inserts the plant and returns its row id as a Long; kind 1 deletes it; any
 * other kind updates it; those last two return unit.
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

    /**
     * Reached only for kinds other than 0 through call(); invoked directly with kind 0 it would
     * fall into the default branch and run the update adapter instead of inserting.
     */
    public final Unit execute() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MyPlantModel myPlantModel = model;
        PlantDao plantDao = database;
        switch (kind) {
            case 1:
                plantDao.database.beginTransaction();
                try {
                    plantDao.fifthStatement.handle(myPlantModel);
                    plantDao.database.setTransactionSuccessful();
                    return unit;
                } finally {
                    plantDao.database.endTransaction();
                }
            default:
                plantDao.database.beginTransaction();
                try {
                    plantDao.firstUpdateAdapter.handle(myPlantModel);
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
                {
                    // Inserts the plant and returns the new row id
                    PlantDao plantDao = database;
                    plantDao.database.beginTransaction();
                    Long rowId;
                    try {
                        MultiTableInsertAdapter adapter = plantDao.thirdInsertAdapter;
                        // acquire() lends out the adapter's statement; release() in the finally
                        // below returns it even if bind or executeInsert throws.
                        SupportSQLiteStatement statement = adapter.acquire();
                        long insertedId;
                        try {
                            adapter.bind(statement, model);
                            // executeInsert gives the new row's id, or -1 if no row was inserted;
                            // that value is boxed into the Long that call() returns after the
                            // transaction ends.
                            insertedId = statement.executeInsert();
                        } finally {
                            adapter.release(statement);
                        }
                        rowId = insertedId;
                        plantDao.database.setTransactionSuccessful();
                    } finally {
                        plantDao.database.endTransaction();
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
