/*
 * Looks up one scan in scan_table by its timeMilliSecond value and maps it to a
 * ScanPlantInsectModel, or returns null when no row matches. The id is bound as the query's only
 * argument, and column indices are resolved by name. The first row is then decoded: integer flags
 * become booleans, and JSON text columns become response objects through the database holder's
 * converters. The finally block closes the cursor and releases the pooled statement on every exit
 * path, including exceptions.
 */
package com.syneza.plantdetection.repository

import com.syneza.plantdetection.database.model.ScanPlantInsectModel
import com.syneza.plantdetection.views.dashboard.home.model.PopularPlantModel
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyInsectResponse
import com.syneza.plantdetection.views.dashboard.upload.model.IdentifyMushroomResponse
import com.syneza.plantdetection.views.dashboard.upload.model.PlantIdentificationResponse
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/**
 * timeMilliSecond serves as the key, so id must equal the stored value exactly; a scan saved with
 * 1700 is found only with id 1700.
 */
suspend fun PlantRepository.getPlantById(id: Long): ScanPlantInsectModel? {
    val _sql: String = "SELECT * FROM scan_table WHERE timeMilliSecond == ?"
    // One placeholder is reserved, and SQLite bind positions are 1-based, which is why the index
    // starts at 1.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    database.database.assertNotSuspendingTransaction()
    val _cu: android.database.Cursor = query(database.database, _statement, false, null)
    try {
        val _columnIndexOfTimeMilliSecond: Int = getColumnIndexOrThrow(_cu, "timeMilliSecond")
        val _columnIndexOfIsPlant: Int = getColumnIndexOrThrow(_cu, "isPlant")
        val _columnIndexOfIsPopularPlant: Int = getColumnIndexOrThrow(_cu, "isPopularPlant")
        val _columnIndexOfIsInsect: Int = getColumnIndexOrThrow(_cu, "isInsect")
        val _columnIndexOfIsMushroom: Int = getColumnIndexOrThrow(_cu, "isMushroom")
        val _columnIndexOfPlantModel: Int = getColumnIndexOrThrow(_cu, "plantModel")
        val _columnIndexOfInsectModel: Int = getColumnIndexOrThrow(_cu, "insectModel")
        val _columnIndexOfMushroomModel: Int = getColumnIndexOrThrow(_cu, "mushroomModel")
        val _columnIndexOfPopularOrLowModelPlant: Int = getColumnIndexOrThrow(_cu, "popularOrLowPlantModel")
        val _result: ScanPlantInsectModel?
        if (_cu.moveToFirst()) {
            val _tmpTimeMilliSecond: Long
            _tmpTimeMilliSecond = _cu.getLong(_columnIndexOfTimeMilliSecond)
            val _tmpIsPlant: Boolean
            val _tmp: Int
            _tmp = _cu.getInt(_columnIndexOfIsPlant)
            // A nonzero value means true: a stored 1 gives true and a stored 0 gives false.
            _tmpIsPlant = _tmp != 0
            val _tmpIsPopularPlant: Boolean
            val _tmp_1: Int
            _tmp_1 = _cu.getInt(_columnIndexOfIsPopularPlant)
            _tmpIsPopularPlant = _tmp_1 != 0
            val _tmpIsInsect: Boolean
            val _tmp_2: Int
            _tmp_2 = _cu.getInt(_columnIndexOfIsInsect)
            _tmpIsInsect = _tmp_2 != 0
            val _tmpIsMushroom: Boolean
            val _tmp_3: Int
            _tmp_3 = _cu.getInt(_columnIndexOfIsMushroom)
            _tmpIsMushroom = _tmp_3 != 0
            val _tmpPlantModel: PlantIdentificationResponse?
            val _raw_tmpPlantModel: String?
            if (_cu.isNull(_columnIndexOfPlantModel)) {
                _raw_tmpPlantModel = null
            } else {
                _raw_tmpPlantModel = _cu.getString(_columnIndexOfPlantModel)
            }
            // Gson's fromJson gives null for a null string, so an absent plant result becomes a
            // null field instead of an error.
            _tmpPlantModel = database.modelConverter2.gson.fromJson(_raw_tmpPlantModel, PlantIdentificationResponse::class.java)
            val _tmpInsectModel: IdentifyInsectResponse?
            val _raw_tmpInsectModel: String?
            if (_cu.isNull(_columnIndexOfInsectModel)) {
                _raw_tmpInsectModel = null
            } else {
                _raw_tmpInsectModel = _cu.getString(_columnIndexOfInsectModel)
            }
            _tmpInsectModel = database.modelConverter3.gson.fromJson(_raw_tmpInsectModel, IdentifyInsectResponse::class.java)
            val _tmpMushroomModel: IdentifyMushroomResponse?
            val _raw_tmpMushroomModel: String?
            if (_cu.isNull(_columnIndexOfMushroomModel)) {
                _raw_tmpMushroomModel = null
            } else {
                _raw_tmpMushroomModel = _cu.getString(_columnIndexOfMushroomModel)
            }
            _tmpMushroomModel = database.jsonConverter2.gson.fromJson(_raw_tmpMushroomModel, IdentifyMushroomResponse::class.java)
            val _tmpPopularOrLowModelPlant: PopularPlantModel?
            val _raw_tmpPopularOrLowModelPlant: String?
            if (_cu.isNull(_columnIndexOfPopularOrLowModelPlant)) {
                _raw_tmpPopularOrLowModelPlant = null
            } else {
                _raw_tmpPopularOrLowModelPlant = _cu.getString(_columnIndexOfPopularOrLowModelPlant)
            }
            // The popular-plant column goes through the converter's toResult method rather than a
            // Gson instance.
            _tmpPopularOrLowModelPlant = database.popularPlantConverter.toResult(_raw_tmpPopularOrLowModelPlant)
            _result = ScanPlantInsectModel(_tmpTimeMilliSecond, _tmpIsPlant, _tmpIsPopularPlant, _tmpIsInsect, _tmpIsMushroom, _tmpPlantModel, _tmpInsectModel, _tmpMushroomModel, _tmpPopularOrLowModelPlant)
        } else {
            _result = null
        }
        return _result
    } finally {
        // This runs alike for the found, not-found and exception paths.
        _cu.close()
        _statement.release()
    }
}
