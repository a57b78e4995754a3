package app.actions;

import b3.v_2;

import com.syneza.plantdetection.database.model.MyPlantModel;
import com.syneza.plantdetection.database.model.ScanPlantInsectModel;
import com.syneza.plantdetection.views.dashboard.upload.model.DiagnosePlantResponse;

/**
 * Builds the insert or replace statements for three tables, picked by kind: 0 is diagnoses, 1 is
 * scans, any other value is saved plants.
 */
public final class MultiTableInsertAdapter extends b3.d_2 {
    public final int kind;
    public final PlantDao database;

    public MultiTableInsertAdapter(PlantDao plantDao, v_2 transaction, int kind) {
        // The 1 passed here differs from the 0 used by the update and delete statements.
        super(transaction, 1);
        this.kind = kind;
        database = plantDao;
    }

    @Override
    public final String c() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `diagnosePlant` (`timeMilliSecond`,`accessToken`,`result`,`modelVersion`,`input`,`created`,`customId`,`slaCompliantSystem`,`completed`,`slaCompliantClient`,`status`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `scan_table` (`timeMilliSecond`,`isPlant`,`isPopularPlant`,`isInsect`,`isMushroom`,`plantModel`,`insectModel`,`mushroomModel`,`popularOrLowPlantModel`) VALUES (?,?,?,?,?,?,?,?,?)";
            default:
                // nullif(?, 0) turns an id of 0 into NULL, so the database assigns a new id. For
                // example, a model with id 0 gets the next row id, while id 7 replaces row 7.
                return "INSERT OR REPLACE INTO `my_plant_table` (`id`,`timeMilliSecond`,`suggestionId`,`isOtherPlant`,`isIndoor`,`isOutdoor`,`isPopularPlant`,`plantReminderType`,`input`,`suggestionsItem`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void e(f3.h_2 supportStatement, Object obj) {
        // Nested objects are stored as JSON text through each converter's Gson instance, and a
        // null JSON result binds SQL NULL.
        int kind = this.kind;
        PlantDao plantDao = database;
        switch (kind) {
            case 0:
                DiagnosePlantResponse diagnosePlantResponse = (DiagnosePlantResponse) obj;

                supportStatement.i(1, diagnosePlantResponse.getTimeMilliSecond());
                if (diagnosePlantResponse.getAccessToken() == null) {
                    supportStatement.n(2);
                } else {
                    supportStatement.g(2, diagnosePlantResponse.getAccessToken());
                }
                String jsonFromDiagnosePlant = plantDao.plantTypeAdapter.gson.toJson(diagnosePlantResponse.getResult());
                if (jsonFromDiagnosePlant == null) {
                    supportStatement.n(3);
                } else {
                    supportStatement.g(3, jsonFromDiagnosePlant);
                }
                if (diagnosePlantResponse.getModelVersion() == null) {
                    supportStatement.n(4);
                } else {
                    supportStatement.g(4, diagnosePlantResponse.getModelVersion());
                }
                String jsonFromInputDiagnose = plantDao.reminderAdapter.gson.toJson(diagnosePlantResponse.getInput());
                if (jsonFromInputDiagnose == null) {
                    supportStatement.n(5);
                } else {
                    supportStatement.g(5, jsonFromInputDiagnose);
                }
                if (diagnosePlantResponse.getCreated() == null) {
                    supportStatement.n(6);
                } else {
                    // created is bound as a REAL, going through doubleValue.
                    supportStatement.e(6, diagnosePlantResponse.getCreated().doubleValue());
                }
                if (diagnosePlantResponse.getCustomId() == null) {
                    supportStatement.n(7);
                } else {
                    supportStatement.g(7, diagnosePlantResponse.getCustomId());
                }
                Boolean slaCompliantSystem = diagnosePlantResponse.getSlaCompliantSystem();
                // Nullable Booleans map to three states: null binds NULL, true binds 1 and false
                // binds 0.
                Integer valueOf = slaCompliantSystem == null ? null : Integer.valueOf(diagnosePlantResponse.getSlaCompliantSystem().booleanValue() ? 1 : 0);
                if (valueOf == null) {
                    supportStatement.n(8);
                } else {
                    supportStatement.i(8, valueOf.intValue());
                }
                if (diagnosePlantResponse.getCompleted() == null) {
                    supportStatement.n(9);
                } else {
                    supportStatement.g(9, diagnosePlantResponse.getCompleted());
                }
                Boolean slaCompliantClient = diagnosePlantResponse.getSlaCompliantClient();
                Integer valueOf2 = slaCompliantClient == null ? null : Integer.valueOf(diagnosePlantResponse.getSlaCompliantClient().booleanValue() ? 1 : 0);
                if (valueOf2 == null) {
                    supportStatement.n(10);
                } else {
                    supportStatement.i(10, valueOf2.intValue());
                }
                if (diagnosePlantResponse.getStatus() == null) {
                    supportStatement.n(11);
                    return;
                } else {
                    supportStatement.g(11, diagnosePlantResponse.getStatus());
                    return;
                }
            case 1:
                ScanPlantInsectModel scanPlantInsectModel = (ScanPlantInsectModel) obj;

                supportStatement.i(1, scanPlantInsectModel.getTimeMilliSecond());
                supportStatement.i(2, scanPlantInsectModel.isPlant() ? 1L : 0L);
                supportStatement.i(3, scanPlantInsectModel.isPopularPlant() ? 1L : 0L);
                supportStatement.i(4, scanPlantInsectModel.isInsect() ? 1L : 0L);
                supportStatement.i(5, scanPlantInsectModel.isMushroom() ? 1L : 0L);
                String json = plantDao.plantAdapter.gson.toJson(scanPlantInsectModel.getPlantModel());
                if (json == null) {
                    supportStatement.n(6);
                } else {
                    supportStatement.g(6, json);
                }
                String json2 = plantDao.dateAdapter.gson.toJson(scanPlantInsectModel.getInsectModel());
                if (json2 == null) {
                    supportStatement.n(7);
                } else {
                    supportStatement.g(7, json2);
                }
                String json3 = plantDao.timeAdapter.gson.toJson(scanPlantInsectModel.getMushroomModel());
                if (json3 == null) {
                    supportStatement.n(8);
                } else {
                    supportStatement.g(8, json3);
                }
                // This column goes through the converter's fromResult rather than calling Gson
                // directly.
                String fromResult = plantDao.popularPlantConverter.fromResult(scanPlantInsectModel.getPopularOrLowPlantModel());
                if (fromResult == null) {
                    supportStatement.n(9);
                    return;
                } else {
                    supportStatement.g(9, fromResult);
                    return;
                }
            default:
                MyPlantModel myPlantModel = (MyPlantModel) obj;

                // The id is bound as a long, so 0 means a new row (see nullif in the SQL).
                supportStatement.i(1, myPlantModel.getId());
                supportStatement.i(2, myPlantModel.getTimeMilliSecond());
                if (myPlantModel.getSuggestionId() == null) {
                    supportStatement.n(3);
                } else {
                    supportStatement.g(3, myPlantModel.getSuggestionId());
                }
                supportStatement.i(4, myPlantModel.isOtherPlant() ? 1L : 0L);
                supportStatement.i(5, myPlantModel.isIndoor() ? 1L : 0L);
                supportStatement.i(6, myPlantModel.isOutdoor() ? 1L : 0L);
                supportStatement.i(7, myPlantModel.isPopularPlant() ? 1L : 0L);
                String json4 = plantDao.plantReminderTypeConverter.gson.toJson(myPlantModel.getPlantReminderType());
                if (json4 == null) {
                    supportStatement.n(8);
                } else {
                    supportStatement.g(8, json4);
                }
                String jsonFromInput = plantDao.inputConverter.gson.toJson(myPlantModel.getInput());
                if (jsonFromInput == null) {
                    supportStatement.n(9);
                } else {
                    supportStatement.g(9, jsonFromInput);
                }
                String json5 = plantDao.suggestionsItemConverter.gson.toJson(myPlantModel.getSuggestionsItem());
                if (json5 == null) {
                    supportStatement.n(10);
                    return;
                } else {
                    supportStatement.g(10, json5);
                    return;
                }
        }
    }
}
