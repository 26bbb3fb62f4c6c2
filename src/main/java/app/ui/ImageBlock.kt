/*
 * Loads an image from a URL, sized, clipped to the attributes' corner radius and optionally
 * bordered. It compares each argument with composerImpl.D to build dirty flags, and it runs
 * composerImpl.g() instead of the body when those flags and composerImpl.x() allow. Otherwise it
 * builds an image loader with an extra decoder factory, applies the size, border and clip to the
 * modifier, and hands everything to B0.r_2.d. It always registers an ImageBlockContent holding the
 * same arguments on the scope that composerImpl.X() returns.
 */
package app.ui

import J0.d
import J0.x

import J.D
import J.G
import J.X
import J.g
import J.x

import J.d
import J.u

import android.content.Context
import androidx.compose.ui.Modifier
import app.image.Placeholders
import sc.stamp.briralix.data.screen.attribute.Border
import sc.stamp.briralix.data.screen.attribute.ColorCode
import sc.stamp.briralix.data.screen.attribute.Image
import Z.a
import Z.h

object ImageBlock {
    @JvmStatic
    fun renderImage(
        imageUrl: String,
        imageAttributes: Image,
        modifier: Modifier,
        expanded: Boolean,
        composer: J.h_2,
        changed: Int,
    ) {
        var resultExpanded = expanded
        val composerImpl = composer.u(1936720221)
        var dirty: Int
        // Worked example: when changed has no bits in 0x70 and D(imageUrl) is true, dirty becomes
        // changed or 32; when it is false, dirty becomes changed or 16.
        if ((changed and 0x70) == 0) {
            dirty = (if (composerImpl.D(imageUrl)) 32 else 16) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.D(imageAttributes)) 256 else 128)
        }
        // The attributes and modifier are folded in the same way, at 256/128 and 2048/1024, and
        // 0x6000 is always added.
        val dirtyFlags = (if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.D(modifier)) 2048 else 1024) else dirty) or 0x6000
        // The body is skipped only when the bits selected by 0xb6d1 equal 9360 and
        // composerImpl.x() returns true.
        if ((0xb6d1 and dirtyFlags) == 9360 && composerImpl.x()) {
            composerImpl.g()
        } else {
            J.A_2.a_5
            // Image loader with an extra decoder factory
            val builder = f2.g_2.a_2(composerImpl.G(androidx.compose.ui.platform.M_2.b_4) as Context)
            val components = f2.b_2.a_2()
            val decoderFactory = h2.p_2.a_2()
            components.e.add(decoderFactory)
            builder.d = components.c()
            val imageLoader = builder.a()
            val placeholder = Placeholders.rememberPainter(NullLambda.NULL_INSTANCE, composerImpl)
            val contentScale = m0.f_2.a_2.a
            // The size from the attributes is applied before the border, and the clip is applied
            // after it.
            var updatedModifier = B0.m_2.V(modifier, imageAttributes.size, true)
            val border: Border? = imageAttributes.border
            val cornerRadius = imageAttributes.cornerRadius
            var borderColor: Z.r_2? = null
            // Stays null when the attributes have no border, and the border color then stays null
            // as well.
            val borderWidth: J0.e_2?
            if (border != null) {
                val width = border.width
                borderWidth = J0.e_2(width)
            } else {
                borderWidth = null
            }
            if (border != null) {
                val color: ColorCode? = border.color
                if (color != null) {
                    borderColor = color.toColor()
                }
            }
            // Draw the border only when it has a non-zero width
            if (borderWidth != null) {
                val width = borderWidth.x
                if (!J0.e_2.d(width, 0f)) {
                    // When the border has no color, Z.r_2.h is used instead.
                    updatedModifier = K3.a_2.e(
                        updatedModifier,
                        width,
                        if (borderColor != null) borderColor.a else Z.r_2.h,
                        C.g_2.a(cornerRadius),
                    )
                }
            }
            // The corner radius is applied twice, once as the border shape and again as the clip
            // on the final modifier.
            B0.r_2.d(
                imageUrl,
                imageLoader,
                B0.m_2.k(updatedModifier, C.g_2.a(imageAttributes.cornerRadius)),
                placeholder,
                null, null, null, null, null, null,
                contentScale,
                0.0f,
                null,
                0,
                composerImpl,
                ((dirtyFlags shr 3) and 0xe) or 0x8230,
                48,
                30688,
            )
            // The flag becomes true whenever the body runs, so only a skipped pass keeps the
            // caller's value.
            resultExpanded = true
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // Stores the original changed value, not dirtyFlags, so the lambda recomputes the
            // dirty flags on its next call.
            scope.d = ImageBlockContent(imageUrl, imageAttributes, modifier, resultExpanded, changed)
        }
    }
}
