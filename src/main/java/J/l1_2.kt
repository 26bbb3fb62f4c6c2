@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags

/** Helpers compiled composables share: flag handling for restarts and the default state policy. */
object l1_2 {
    /** The policy that treats states as changed when their values are no longer equal. */
    @JvmField
    val b: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()

    /** Turns the flags a restart lambda stored into those to pass when it calls again. */
    @JvmStatic
    fun b(flags: Int): Int = updateChangedFlags(flags)
}
