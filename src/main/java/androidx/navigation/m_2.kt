package androidx.navigation

/**
 * The `navOptions { }` builder: a configuration block sets these fields, then the caller copies
 * them into [l_2]. `d` of -1 means no pop-up target.
 */
class m_2 {
    /** Animations. */
    @JvmField val a = l_2.a_2()

    /** launchSingleTop. */
    @JvmField var b: Boolean = false

    /** restoreState. */
    @JvmField var c: Boolean = false

    /** popUpTo destination id. */
    @JvmField var d: Int = -1

    /** popUpTo saveState. */
    @JvmField var e: Boolean = false
}
