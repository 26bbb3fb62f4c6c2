package androidx.fragment.app

/**
 * A fragment transaction (BackStackRecord) under its short name: `d(containerId, fragment, tag,
 * op)` records an add (op 1) or replace (op 2), `g(allowStateLoss)` commits it.
 */
class a_2(fragmentManager: FragmentManager) {
    private val transaction: FragmentTransaction = fragmentManager.beginTransaction()

    /** Adds (op 1) or replaces with (op 2) the fragment in the container; 0 = no container. */
    fun d(containerViewId: Int, fragment: Fragment, tag: String?, op: Int) {
        if (op == 2) {
            transaction.replace(containerViewId, fragment, tag)
        } else {
            transaction.add(containerViewId, fragment, tag)
        }
    }

    /** Commits, allowing state loss when asked; returns the back-stack id as commit does. */
    fun g(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
