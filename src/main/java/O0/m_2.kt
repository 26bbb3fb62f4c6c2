package O0

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * The scope of a ConstraintLayout's content, as the compiled content lambdas use it: they reset
 * the scope, create their references and place each element with [a]. The calls go to the
 * library's [ConstraintLayoutScope].
 */
class m_2(@JvmField val scope: ConstraintLayoutScope) {
    /** Clearing it resets the scope (its constraint tasks and helper ids) for a new pass. */
    @JvmField
    val a = Tasks()

    /** The constraint tasks of the scope; [clear] starts them afresh. */
    inner class Tasks {
        fun clear() = scope.reset()
    }

    /**
     * The hash of the scope's helpers, which a new pass sets back to 0; [Tasks.clear] has the
     * library zero its own already, so this only keeps the value set.
     */
    @JvmField
    var c: Int = 0

    /** The references holder of this pass, kept so that later passes reuse it. */
    @JvmField
    var b: ConstraintLayoutScope.ConstrainedLayoutReferences? = null

    /** A holder that hands out new references of this scope. */
    fun b_2(): ConstraintLayoutScope.ConstrainedLayoutReferences = scope.createRefs()

    /** A new reference for one element of the layout. */
    fun b(): ConstrainedLayoutReference = scope.createRef()

    init {
        current = scope
    }

    companion object {
        /**
         * The scope whose content is being laid out. Placing an element builds only a modifier
         * from the reference and the constraints, so the scope lends only its setting of animated
         * changes; the library makes no scope of its own for callers.
         */
        @Volatile
        private var current: ConstraintLayoutScope? = null

        /** [modifier] placing its element as [ref], constrained by [constrainBlock]. */
        @JvmStatic
        fun a(modifier: Modifier, ref: ConstrainedLayoutReference, constrainBlock: (ConstrainScope) -> Unit): Modifier {
            val scope = checkNotNull(current) { "An element is placed outside of a ConstraintLayout." }
            return with(scope) { modifier.constrainAs(ref, constrainBlock) }
        }
    }
}
