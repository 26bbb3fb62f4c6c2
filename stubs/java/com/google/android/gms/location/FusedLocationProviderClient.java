// Stand-in for Play services' fused location provider (com.google.android.gms:play-services-location):
// the location provider is a device part, and Play services' client needs Google Play services.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Looper;

import java.util.Collections;

/**
 * The fused location provider as the app builds it (`FusedLocationProviderClient(context)`): it
 * asks the platform's location service for updates (its fused provider where there is one, else
 * the network provider) and hands each fix to the app's callback as a one-location result.
 */
public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Starts updates at the request's interval; [looper] null means the calling thread's looper. */
    @SuppressWarnings("MissingPermission")
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        String provider = Build.VERSION.SDK_INT >= 31 && locationManager.getAllProviders().contains(LocationManager.FUSED_PROVIDER)
                ? LocationManager.FUSED_PROVIDER : LocationManager.NETWORK_PROVIDER;
        LocationListener listener = location -> callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
        locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener,
                looper != null ? looper : Looper.myLooper());
    }
}
