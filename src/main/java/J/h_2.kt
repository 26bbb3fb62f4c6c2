@file:OptIn(InternalComposeApi::class)

package J

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The composer that compiled-form code receives. The shrunk build merged the Composer interface
 * into its one implementation, so callers use that class's short member names; the extensions
 * below map each name to the public Composer member with the same effect.
 */
typealias h_2 = Composer

/** `h_2.a_2` is the Composer companion; `h_2.a_2.a` is its empty-slot sentinel. */
val Composer.Companion.a_2: Composer.Companion get() = this

/** The sentinel that [rememberedValue][Composer.rememberedValue] returns for an unused slot. */
val Composer.Companion.a: Any get() = Composer.Empty

/** Whether the current group may be skipped because nothing it reads has changed. */
fun Composer.x(): Boolean = skipping

/** Skips the rest of the current group, keeping what was composed there before. */
fun Composer.g() = skipToGroupEnd()

/** Reads the current value of a composition local. */
fun <T> Composer.G(key: CompositionLocal<T>): T = consume(key)

/** Opens a replaceable group with the given key. */
@Suppress("DEPRECATION")
fun Composer.h(key: Int) = startReplaceableGroup(key)

/** Closes the group opened by [h]. */
@Suppress("DEPRECATION")
fun Composer.A() = endReplaceableGroup()

/** Whether [value] differs from the one stored at this position; stores it. */
fun Composer.D(value: Any?): Boolean = changed(value)

/** Int form of [D]. */
fun Composer.k(value: Int): Boolean = changed(value)

/** Long form of [D] (also used for packed colours). */
fun Composer.l(value: Long): Boolean = changed(value)

/** Boolean form of [D]. */
fun Composer.d(value: Boolean): Boolean = changed(value)

/** Like [D] but compares by identity, as for lambdas and callbacks. */
fun Composer.n(value: Any?): Boolean = changedInstance(value)

/** The value remembered at the current slot, or [Composer.Empty]. */
fun Composer.i(): Any? = rememberedValue()

/** Same as [i]: the next slot's value, as the inlined layout code reads the stored key hash. */
fun Composer.e0(): Any? = rememberedValue()

/** Stores [value] at the current slot. */
fun Composer.v(value: Any?) = updateRememberedValue(value)

/** Same as [v], under the name the remember-blocks use. */
fun Composer.I0(value: Any?) = updateRememberedValue(value)

/** Hash of the current position in the composition, the key layout nodes store. */
fun Composer.y(): Int = compoundKeyHash

/** Field form of [y]. */
val Composer.N: Int get() = compoundKeyHash

/** The composition locals in scope at this point. */
fun Composer.q(): CompositionLocalMap = currentCompositionLocalMap

/** Same as [q]. */
fun Composer.O(): CompositionLocalMap = currentCompositionLocalMap

/** The applier that nodes are emitted into. */
fun Composer.C(): Applier<*> = applier

/** Field form of [C]. */
val Composer.a: Applier<*> get() = applier

/** Whether the composer is inserting new groups (first composition of this part). */
fun Composer.p(): Boolean = inserting

/** Field form of [p]. */
val Composer.M: Boolean get() = inserting

/** Starts a node group whose node may be reused. */
fun Composer.w() = startReusableNode()

/** Creates the node of the current node group from [factory]. */
fun <T> Composer.c(factory: () -> T) = createNode(factory)

/** Reuses the node of the current node group. */
fun Composer.r() = useNode()

/** Closes a node group. */
fun Composer.B() = endNode()

/** Ends the current group: a node group when [isNode], otherwise a replaceable group. */
@Suppress("DEPRECATION")
fun Composer.U(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Applies [block] with [value] to the current node once the changes are applied. */
fun <V, T> Composer.F(block: T.(V) -> Unit, value: V) = apply(value, block)

/** Opens a restart group and returns the composer to continue with. */
fun Composer.u(key: Int): Composer = startRestartGroup(key)

/** Closes the restart group; the result, when not null, takes the block that recomposes it. */
fun Composer.X(): ScopeUpdateScope? = endRestartGroup()

/** Opens the group in which default parameter values are computed. */
fun Composer.w0() = startDefaults()

/** Whether the defaults computed earlier are no longer valid. */
fun Composer.b0(): Boolean = defaultsInvalid

/** Closes the defaults group. */
fun Composer.V() = endDefaults()

/** Sets the block that recomposes this scope. */
fun ScopeUpdateScope.c(block: (Composer, Int) -> Unit) = updateScope(block)

/**
 * Field form of [c]: assigning the recompose block updates the scope. The scope keeps the block
 * to itself, so it cannot be read back.
 */
var ScopeUpdateScope.d: (Composer, Int) -> Any?
    get() = throw UnsupportedOperationException("the recompose block of a scope is write-only")
    set(block) = updateScope { c, i -> block(c, i) }
