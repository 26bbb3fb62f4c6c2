/*
 * Read-only extension properties over a ConstraintLayout WidgetFrame, each returning one of its
 * pivot, rotation, translation, scale or alpha values at the moment it is read.
 */
package app.coupon.lambda

import androidx.constraintlayout.core.state.WidgetFrame

// A widget frame's transform fields under the names MultiActionLambda reads.
internal val WidgetFrame.d get() = pivotX
internal val WidgetFrame.e get() = pivotY
internal val WidgetFrame.f get() = rotationX
internal val WidgetFrame.g get() = rotationY
internal val WidgetFrame.h get() = rotationZ
internal val WidgetFrame.i get() = translationX
internal val WidgetFrame.j get() = translationY
internal val WidgetFrame.k get() = translationZ
internal val WidgetFrame.l get() = scaleX
internal val WidgetFrame.m get() = scaleY
/**
 * Alpha passes through as stored, with no clamping here.
 */
internal val WidgetFrame.n get() = alpha
