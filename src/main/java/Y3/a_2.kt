package Y3

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.UiSettings

/**
 * A Google map. The compiled code calls the map's remote delegate (`a`); the public [GoogleMap]
 * makes the same calls, so `a` is the map itself and the delegate's calls are its setters.
 */
typealias a_2 = GoogleMap

/** The object the map calls go to: the public map answers them all. */
val GoogleMap.a: GoogleMap get() = this

/** The map's UI settings (compass, zoom controls, gestures). */
fun GoogleMap.b(): UiSettings = uiSettings

/** The highest zoom level the camera may reach. */
fun GoogleMap.j1(zoom: Float) = setMaxZoomPreference(zoom)

/** The lowest zoom level the camera may reach. */
fun GoogleMap.u1(zoom: Float) = setMinZoomPreference(zoom)

/** Whether buildings are drawn in 3D. */
fun GoogleMap.s1(enabled: Boolean) {
    isBuildingsEnabled = enabled
}
