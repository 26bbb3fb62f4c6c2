package K5

import androidx.compose.runtime.AbstractApplier
import com.google.android.gms.maps.model.Marker

/**
 * The applier that puts a Compose map's nodes (markers, shapes, listeners) on the map. Its class
 * is internal to maps-compose, so it is named by its public base class.
 */
typealias G_2 = AbstractApplier<*>

/**
 * The nodes the map applier has put on the map, in order, each marker node shown as an [A0_2].
 * The library keeps this list and its node classes to itself, with no public way to list them,
 * so the list is read from the applier's one field and each node's marker from its getter; an
 * applier without that field (not a map's) gives no nodes.
 */
val AbstractApplier<*>.f: List<Any>
    get() {
        val nodes = try {
            val field = javaClass.getDeclaredField("decorations").apply { isAccessible = true }
            (field.get(this) as? List<*>).orEmpty().filterNotNull()
        } catch (e: ReflectiveOperationException) {
            return emptyList()
        }
        return nodes.map { node ->
            val marker = node.javaClass.methods.firstOrNull { it.name == "getMarker" && it.parameterCount == 0 }
                ?.invoke(node) as? Marker
            if (marker != null) A0_2(marker, node) else node
        }
    }
