package v

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import u.U_2
import kotlin.math.abs
import kotlin.math.sign

/** Snap animation of foundation's SnapFlingBehavior. */
object o_2 {
    /**
     * Animates [scope] by [targetOffset] with [spec], starting from [animationState]; stops early
     * when the scroll is consumed less than asked, and keeps at most [cancelOffset]'s sign.
     */
    @JvmStatic
    suspend fun b(
        scope: U_2.c.b, targetOffset: Float, cancelOffset: Float, animationState: AnimationState<Float, AnimationVector1D>,
        spec: AnimationSpec<Float>, onAnimationStep: (Float) -> Unit,
    ): a_2 {
        var consumedUpToNow = 0f
        val state = animationState.copy(value = 0f)
        var left = targetOffset
        state.animateTo(targetOffset, spec, sequentialAnimation = animationState.velocity != 0f) {
            val delta = value - consumedUpToNow
            val consumed = with(scope) { scrollBy(delta) }
            onAnimationStep(consumed)
            consumedUpToNow += consumed
            left = targetOffset - consumedUpToNow
            if (abs(delta - consumed) > 0.5f) cancelAnimation()
        }
        val remaining = if (sign(left) == sign(cancelOffset) || cancelOffset == 0f) left else 0f
        return a_2(remaining, state)
    }
}
