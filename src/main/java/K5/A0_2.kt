package K5

import com.google.android.gms.maps.model.Marker

/**
 * One marker node of a Compose map, as the click lookup sees it. maps-compose keeps its marker
 * node class to itself, so [G_2]'s node list shows each of its marker nodes as one of these,
 * carrying the node's marker ([b]) and the node itself ([node]).
 */
class A0_2(@JvmField val b: Marker, @JvmField val node: Any)
