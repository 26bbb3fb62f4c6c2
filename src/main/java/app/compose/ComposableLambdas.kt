@file:JvmName("ComposableLambdas")

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Compiled-form content comes as Any: Compose's own lambdas (ComposableLambdaImpl) implement
// every arity at once, and a Kotlin cast to one function type checks the arity (it reads 2 for
// them), so the content is called through ComposableLambda's interface when it is one, else
// through the function type it has.

/** Calls compiled-form [content] `(Composer, Int)`. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any, composer: Composer, changed: Int): Any? =
    if (content is ComposableLambda) content.invoke(composer, changed)
    else (content as (Composer, Int) -> Any?).invoke(composer, changed)

/** Calls compiled-form [content] `(p1, Composer, Int)`, e.g. a slot with a scope receiver. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any, p1: Any?, composer: Composer, changed: Int): Any? =
    if (content is ComposableLambda) content.invoke(p1, composer, changed)
    else (content as (Any?, Composer, Int) -> Any?).invoke(p1, composer, changed)

/** Calls compiled-form [content] `(p1, p2, Composer, Int)`, e.g. an item with its index. */
@Suppress("UNCHECKED_CAST")
fun invokeComposable(content: Any, p1: Any?, p2: Any?, composer: Composer, changed: Int): Any? =
    if (content is ComposableLambda) content.invoke(p1, p2, composer, changed)
    else (content as (Any?, Any?, Composer, Int) -> Any?).invoke(p1, p2, composer, changed)

/**
 * Runs source-form [body] as a compiled composable runs its own: in a restart group of [composer]
 * under [key], whose recomposition then calls [restart] (the compiled form's restart lambda).
 */
fun composeRestartable(composer: Composer, key: Int, restart: (Composer, Int) -> Unit, body: @Composable () -> Unit) {
    val group = composer.startRestartGroup(key)
    invokeComposable(body, group, 1)
    group.endRestartGroup()?.updateScope(restart)
}
