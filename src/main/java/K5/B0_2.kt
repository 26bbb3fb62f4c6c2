package K5

/** Where a map marker stands; `B0_2(position)` makes one at a [LatLng][com.google.android.gms.maps.model.LatLng]. */
typealias B0_2 = com.google.maps.android.compose.MarkerState
