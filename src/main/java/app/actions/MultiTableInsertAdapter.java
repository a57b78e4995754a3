/*
 * Room insertion adapter serving three tables, chosen by the kind given at construction: 0 writes
 * diagnosePlant rows from DiagnosePlantResponse, 1 writes scan_table rows from
 * ScanPlantInsectModel, and any other value writes my_plant_table rows from MyPlantModel.
 * createQuery() and bind() switch on the same kind, so the placeholders of the chosen SQL and the
 * indices bound agree: 11 for kind 0, 9 for kind 1, 10 otherwise. Object-valued columns are turned
 * into text by converters held on the PlantDao.
 */
package app.actions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;

public final class MultiTableInsertAdapter extends EntityInsertionAdapter<Object> {
    /**
     * Must match the type later passed to bind(): an object of another class makes the cast in
     * that branch throw ClassCastException.
     */
    public final int kind;
    /**
     * Supplies only the converters used in bind(); the RoomDatabase the statements run against
     * goes to the superclass.
     */
    public final PlantDao database;

    /**
     * The kind is final, so one adapter instance always writes the same table.
     */
    public MultiTableInsertAdapter(PlantDao plantDao, RoomDatabase transaction, int kind) {
        super(transaction);
        this.kind = kind;
        database = plantDao;
    }

    @Override
    public final String createQuery() {
        // Each statement is INSERT OR REPLACE, so a row that clashes with an existing row on a
        // unique or primary key replaces it instead of failing.
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `diagnosePlant` (`timeMilliSecond`,`accessToken`,`result`,`modelVersion`,`input`,`created`,`customId`,`slaCompliantSystem`,`completed`,`slaCompliantClient`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `scan_table` (`timeMilliSecond`,`isPlant`,`isPopularPlant`,`isInsect`,`isMushroom`,`plantModel`,`insectModel`,`mushroomModel`,`popularOrLowPlantModel`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns an id of 0 into NULL: a model with getId() 0 inserts id NULL,
                // while getId() 7 is inserted as 7.
                return "INSERT OR REPLACE INTO `my_plant_table` (`id`,`timeMilliSecond`,`suggestionId`,`isOtherPlant`,`isIndoor`,`isOutdoor`,`isPopularPlant`,`plantReminderType`,`input`,`suggestionsItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Placeholders are numbered from 1 in the column order of createQuery(); each branch binds all
     * of its statement's placeholders before returning.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportStatement, Object obj) {
        int kind = this.kind;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                DiagnosePlantResponse diagnosePlantResponse = (DiagnosePlantResponse) obj;

                // timeMilliSecond is a primitive here and is always bound; the nullable text
                // columns that follow bind NULL when their getter returns null.
                supportStatement.bindLong(1, diagnosePlantResponse.getTimeMilliSecond());
                if (diagnosePlantResponse.getAccessToken() == null) {
                    supportStatement.bindNull(2);
                } else {
                    supportStatement.bindString(2, diagnosePlantResponse.getAccessToken());
                }
                // Result and input are serialised to JSON text by their converters' gson; a null
                // string from it is stored as SQL NULL.
                String jsonFromDiagnosePlant = plantDao.modelConverter1.gson.toJson(diagnosePlantResponse.getResult());
                if (jsonFromDiagnosePlant == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, jsonFromDiagnosePlant);
                }
                if (diagnosePlantResponse.getModelVersion() == null) {
                    supportStatement.bindNull(4);
                } else {
                    supportStatement.bindString(4, diagnosePlantResponse.getModelVersion());
                }
                String jsonFromInputDiagnose = plantDao.jsonConverter1.gson.toJson(diagnosePlantResponse.getInput());
                if (jsonFromInputDiagnose == null) {
                    supportStatement.bindNull(5);
                } else {
                    supportStatement.bindString(5, jsonFromInputDiagnose);
                }
                if (diagnosePlantResponse.getCreated() == null) {
                    supportStatement.bindNull(6);
                } else {
                    // created is a boxed number stored as a REAL, so an integral value such as 3
                    // is bound as 3.0.
                    supportStatement.bindDouble(6, diagnosePlantResponse.getCreated().doubleValue());
                }
                if (diagnosePlantResponse.getCustomId() == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, diagnosePlantResponse.getCustomId());
                }
                Boolean slaCompliantSystem = diagnosePlantResponse.getSlaCompliantSystem();
                // A nullable Boolean keeps three states in the column: TRUE binds 1, FALSE binds 0
                // and null binds NULL; slaCompliantClient below uses the same mapping.
                Integer valueOf = slaCompliantSystem == null ? null : Integer.valueOf(diagnosePlantResponse.getSlaCompliantSystem().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindLong(8, valueOf.intValue());
                }
                if (diagnosePlantResponse.getCompleted() == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, diagnosePlantResponse.getCompleted());
                }
                Boolean slaCompliantClient = diagnosePlantResponse.getSlaCompliantClient();
                Integer valueOf2 = slaCompliantClient == null ? null : Integer.valueOf(diagnosePlantResponse.getSlaCompliantClient().booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    supportStatement.bindNull(10);
                } else {
                    supportStatement.bindLong(10, valueOf2.intValue());
                }
                if (diagnosePlantResponse.getStatus() == null) {
                    supportStatement.bindNull(11);
                    // The return ends bind() here; without it execution would fall through into
                    // the scan_table case and fail on its cast.
                    return;
                } else {
                    supportStatement.bindString(11, diagnosePlantResponse.getStatus());
                    return;
                }
            case 1:
                ScanPlantInsectModel scanPlantInsectModel = (ScanPlantInsectModel) obj;

                supportStatement.bindLong(1, scanPlantInsectModel.getTimeMilliSecond());
                // Primitive booleans become 1 or 0 and are never NULL.
                supportStatement.bindLong(2, scanPlantInsectModel.isPlant() ? 1L : 0L);
                supportStatement.bindLong(3, scanPlantInsectModel.isPopularPlant() ? 1L : 0L);
                supportStatement.bindLong(4, scanPlantInsectModel.isInsect() ? 1L : 0L);
                supportStatement.bindLong(5, scanPlantInsectModel.isMushroom() ? 1L : 0L);
                String json = plantDao.modelConverter2.gson.toJson(scanPlantInsectModel.getPlantModel());
                if (json == null) {
                    supportStatement.bindNull(6);
                } else {
                    supportStatement.bindString(6, json);
                }
                String json2 = plantDao.modelConverter3.gson.toJson(scanPlantInsectModel.getInsectModel());
                if (json2 == null) {
                    supportStatement.bindNull(7);
                } else {
                    supportStatement.bindString(7, json2);
                }
                String json3 = plantDao.jsonConverter2.gson.toJson(scanPlantInsectModel.getMushroomModel());
                if (json3 == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, json3);
                }
                // popularOrLowPlantModel goes through popularPlantConverter.fromResult rather than
                // a gson converter; a null result binds NULL.
                String fromResult = plantDao.popularPlantConverter.fromResult(scanPlantInsectModel.getPopularOrLowPlantModel());
                if (fromResult == null) {
                    supportStatement.bindNull(9);
                    return;
                } else {
                    supportStatement.bindString(9, fromResult);
                    return;
                }
            default:
                MyPlantModel myPlantModel = (MyPlantModel) obj;

                // getId() is bound as it is; the nullif in the query, not this code, maps 0 to
                // NULL.
                supportStatement.bindLong(1, myPlantModel.getId());
                supportStatement.bindLong(2, myPlantModel.getTimeMilliSecond());
                if (myPlantModel.getSuggestionId() == null) {
                    supportStatement.bindNull(3);
                } else {
                    supportStatement.bindString(3, myPlantModel.getSuggestionId());
                }
                supportStatement.bindLong(4, myPlantModel.isOtherPlant() ? 1L : 0L);
                supportStatement.bindLong(5, myPlantModel.isIndoor() ? 1L : 0L);
                supportStatement.bindLong(6, myPlantModel.isOutdoor() ? 1L : 0L);
                supportStatement.bindLong(7, myPlantModel.isPopularPlant() ? 1L : 0L);
                // Reminder type, input and suggestion item are each stored as JSON from their own
                // converter, with NULL for a null string.
                String json4 = plantDao.reminderTypeConverter.gson.toJson(myPlantModel.getPlantReminderType());
                if (json4 == null) {
                    supportStatement.bindNull(8);
                } else {
                    supportStatement.bindString(8, json4);
                }
                String jsonFromInput = plantDao.inputConverter.gson.toJson(myPlantModel.getInput());
                if (jsonFromInput == null) {
                    supportStatement.bindNull(9);
                } else {
                    supportStatement.bindString(9, jsonFromInput);
                }
                String json5 = plantDao.suggestionsItemConverter.gson.toJson(myPlantModel.getSuggestionsItem());
                if (json5 == null) {
                    supportStatement.bindNull(10);
                    return;
                } else {
                    supportStatement.bindString(10, json5);
                    return;
                }
        }
    }
}
