@file:JvmName("LazyListScopes")

package y

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** Receiver of LazyColumn content, where items are added. */
typealias D_2 = LazyListScope

/**
 * `item(key, contentType, content)`: one item whose [content] is a compiled-form
 * `(LazyItemScope, Composer, Int) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.a(key: Any?, contentType: Any?, content: Any) {
    // Compose's own lambdas implement every arity at once, so a Kotlin cast to one function type
    // (checked by arity) would refuse them: they are called through their interface.
    val lambda = content as? ComposableLambda
    if (lambda != null) item(key, contentType) { lambda.invoke(this, currentComposer, 0) }
    else item(key, contentType, content as @Composable LazyItemScope.() -> Unit)
}

/**
 * `items(count, key, contentType, itemContent)`: [count] items; [key] and [contentType] are
 * `(index) -> Any` functions (key may be null), [itemContent] a compiled-form
 * `(LazyItemScope, Int, Composer, Int) -> Unit`.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.b(count: Int, key: Any?, contentType: Any?, itemContent: Any) {
    val lambda = itemContent as? ComposableLambda
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as? (Int) -> Any? ?: { null },
        if (lambda != null) { index -> lambda.invoke(this, index, currentComposer, 0); Unit }
        else itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}
