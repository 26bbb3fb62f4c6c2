/*
 * Keeps the device's latest position from fused location updates, which start only once fine
 * location permission is granted. startMonitoring registers the callback; each result overwrites
 * latitude and longitude and sets hasLocation. Check hasLocation before reading, since both
 * coordinates start at 0.0.
 */
package app.briralix

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import app.ui.Logger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

class LocationMonitor(private val context: Context) {
    internal var longitude: Double = 0.0

    internal var latitude: Double = 0.0

    /** Whether an update has arrived, so [latitude] and [longitude] hold the user's location. */
    internal var hasLocation: Boolean = false

    private val locationListener = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult?) {
            // Takes the newest location of a batch, the last in the list. A null result or an
            // empty list leaves the previous values as they were.
            val location = locationResult?.locations?.lastOrNull() ?: return
            longitude = location.longitude
            latitude = location.latitude
            hasLocation = true
            Logger.debug(
                "Update location latitude: ${latitude}, longitude: ${longitude}"
            )
        }
    }

    fun hasLocationPermission() = context.checkSelfPermission(
        Manifest.permission.ACCESS_FINE_LOCATION,
    ) == PackageManager.PERMISSION_GRANTED

    /** Whether the app may read the location (the fine location permission is granted). */
    val isLocationEnabled: Boolean get() = hasLocationPermission()

    /** Called once the user granted the location permission: location updates start now. */
    fun onPermissionGranted() {
        startMonitoring()
    }

    @Suppress("deprecation", "MissingPermission")
    fun startMonitoring(): Boolean {
        // Without the permission nothing is registered and false is returned, so a caller can ask
        // for it and start again through onPermissionGranted.
        if (!hasLocationPermission()) return false
        Logger.debug("Start location monitoring")
        FusedLocationProviderClient(context)
            .requestLocationUpdates(
                LocationRequest().apply {
                    // Intervals are in milliseconds: an update about every 10 s, accepted as often
                    // as every 5 s, at balanced power accuracy.
                    setInterval(10000)
                    setFastestInterval(5000)
                    setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                },
                locationListener,
                null
            )
        return true
    }
}
