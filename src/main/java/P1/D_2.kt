package P1

import androidx.paging.LoadState

/**
 * A paging load state as the list screens test it: [b_2.b] while loading, [c_2] when idle and
 * [a_2] with the error that stopped the load. [of] maps the library's LoadState onto it.
 */
sealed class D_2 {
    /** The load failed with [b]. */
    class a_2(@JvmField val b: Throwable) : D_2()

    /** Loading; [b] is the one instance. */
    class b_2 private constructor() : D_2() {
        companion object {
            @JvmField
            val b = b_2()
        }
    }

    /** Not loading; [a] tells whether the end of the list was reached. */
    class c_2(@JvmField val a: Boolean) : D_2()

    companion object {
        private val complete = c_2(true)
        private val incomplete = c_2(false)

        /** The state for the library's [state]. */
        @JvmStatic
        fun of(state: LoadState): D_2 = when (state) {
            is LoadState.Loading -> b_2.b
            is LoadState.Error -> a_2(state.error)
            is LoadState.NotLoading -> if (state.endOfPaginationReached) complete else incomplete
        }
    }
}
