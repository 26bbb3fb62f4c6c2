package a4

/** A marker placed on a Google map. */
typealias e_2 = com.google.android.gms.maps.model.Marker
