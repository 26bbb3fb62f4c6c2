@file:JvmName("LazyListScopes")

package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Receiver of LazyColumn content, where items are added. */
typealias D_2 = LazyListScope

/**
 * `item(key, contentType, content)`: one item whose [content] is a compiled-form
 * `(LazyItemScope, Composer, Int) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any) {
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
}

/**
 * `items(count, key, contentType, itemContent)`: [count] items; [key] and [contentType] are
 * `(index) -> Any` functions (key may be null), [itemContent] a compiled-form
 * `(LazyItemScope, Int, Composer, Int) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as? (Int) -> Any? ?: { null },
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}
