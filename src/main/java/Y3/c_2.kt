package Y3

/** The view that shows a Google map. */
typealias c_2 = com.google.android.gms.maps.MapView
