package v

import A0.O_2
import u.U_2

/** The approach phase of a snapping fling: animates towards the snap target. */
interface b_2 {
    /** Scrolls [scope] from [offset] with [velocity], telling [onAnimationStep] each step. */
    suspend fun b(scope: U_2.c.b, offset: Float, velocity: Float, onAnimationStep: O_2): a_2
}
