package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import app.startup.ComposeHelpers
import composition.GroupComposer
import content.ComposableBlock

/** The restart block of a pinnable item: recomposing re-runs PinnedItemsLayout with the same arguments. */
class B_2(
    private val key: Any?,
    private val index: Int,
    private val pinnedItemList: C_2,
    private val content: ComposableBlock,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        ComposeHelpers.PinnedItemsLayout(key, index, pinnedItemList, content, GroupComposer(composer), changed or 1)
}
