// Stand-in for Play services' location callback (see FusedLocationProviderClient).
package com.google.android.gms.location;

/** Receives the fused provider's location results. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
