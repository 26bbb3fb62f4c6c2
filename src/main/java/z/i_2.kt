package z

import androidx.compose.ui.layout.Placeable

/**
 * One measured grid item: its index and main-axis offset, the placeables measured for it, the
 * constraints it was measured with, its key and content type, its span and whether it is only
 * laid out because it is pinned.
 */
class i_2(
    @JvmField val index: Int,
    @JvmField val offset: Int,
    @JvmField val placeables: List<Placeable>,
    @JvmField val constraints: Long,
    @JvmField val key: Any,
    @JvmField val contentType: Any?,
    @JvmField val spanRange: Any?,
    @JvmField val isPinItem: Boolean,
)
