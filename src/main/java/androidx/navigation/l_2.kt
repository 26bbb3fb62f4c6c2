package androidx.navigation

/**
 * Immutable navigation options as the options builder hands them out (the fields of NavOptions).
 * [toNavOptions] gives the library's NavOptions for a navigate call.
 */
class l_2(
    @JvmField val singleTop: Boolean,
    @JvmField val restoreState: Boolean,
    @JvmField val popUpToId: Int,
    @JvmField val popUpToInclusive: Boolean,
    @JvmField val popUpToSaveState: Boolean,
    @JvmField val enterAnim: Int,
    @JvmField val exitAnim: Int,
    @JvmField val popEnterAnim: Int,
    @JvmField val popExitAnim: Int,
) {
    /** The same options as the library's NavOptions. */
    fun toNavOptions(): NavOptions =
        NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setRestoreState(restoreState)
            .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
            .setEnterAnim(enterAnim)
            .setExitAnim(exitAnim)
            .setPopEnterAnim(popEnterAnim)
            .setPopExitAnim(popExitAnim)
            .build()

    /** The animation part of the builder: enter, exit, pop-enter and pop-exit resources (-1 = none). */
    class a_2 {
        @JvmField var a: Int = -1
        @JvmField var b: Int = -1
        @JvmField var c: Int = -1
        @JvmField var d: Int = -1
    }
}
