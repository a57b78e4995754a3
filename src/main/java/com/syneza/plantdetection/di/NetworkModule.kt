/*
 * Defines an IOException whose message is the localized no-connection text, read through the
 * application context.
 */
package com.syneza.plantdetection.di

import com.syneza.plantdetection.application.PlantApplication

import java.io.IOException

import plant.identifier.plantparentai.app.R

class NetworkModule {

    class NoConnectivityException : IOException() {
        override val message: String
            get() = PlantApplication.mContext.getString(R.string.no_internet_connection)
    }

}
