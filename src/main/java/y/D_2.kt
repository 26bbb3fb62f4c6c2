@file:JvmName("LazyListScopes")

package y

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.compose.invokeComposable

/** Receiver of LazyColumn content, where items are added. */
typealias D_2 = LazyListScope

/**
 * `item(key, contentType, content)`: one item whose [content] is a compiled-form
 * `(LazyItemScope, Composer, Int) -> Unit`.
 */
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any) {
    item(key, contentType) { invokeComposable(content, this, currentComposer, 0) }
}

/**
 * `items(count, key, contentType, itemContent)`: [count] items; [key] and [contentType] are
 * `(index) -> Any` functions (key may be null), [itemContent] a compiled-form
 * `(LazyItemScope, Int, Composer, Int) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    items(count, key as ((Int) -> Any)?, contentType as? (Int) -> Any? ?: { null }) { index ->
        invokeComposable(itemContent, this, index, currentComposer, 0)
    }
}
