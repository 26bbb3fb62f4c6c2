package u

import androidx.compose.foundation.gestures.ScrollScope

/** Holder of the scroll scope type that snap animations run in ([c.b]). */
class U_2 {
    class c {
        /** A scope that scrolls by a given amount, as a fling's animation does. */
        interface b : ScrollScope
    }
}
