package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * One list entry (`item`): [content] is the compiled row lambda, which runs with the item scope
 * as its receiver.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any) =
    item(key, contentType, content as @Composable LazyItemScope.() -> Unit)

/**
 * [count] list entries (`items`): [key] and [contentType] map an index to the entry's key and
 * type, [itemContent] is the compiled row lambda, given the scope and the index.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, itemContent as @Composable LazyItemScope.(Int) -> Unit)
