/*
 * Obtains the fused location client from Play services once for the given context and exposes it.
 */
package app.location

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class FusedLocationHolder(context: Context) {
    /**
     * Created when the holder is constructed, so every caller of this holder shares one client.
     */
    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
}
