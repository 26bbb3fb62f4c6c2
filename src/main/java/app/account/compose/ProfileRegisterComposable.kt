/*
 * Draws a section title, the identifier from userState and a primary button built from onRegister
 * and user, placing all three with references from scope. The title is tied to the parent, the
 * identifier hangs below the title, and the button hangs below the identifier.
 */
package app.account.compose

import J.A
import J.a
import J.h

import J.D
import J.G
import J.a_2
import J.g
import J.i
import J.v
import J.x

import actions.CouponLambda
import app.ui.ActionButton
import app.ui.FormFields

import G.g3_2

import J.A_2
import J.h_2

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import app.util.ThemeColors
import kotlin.jvm.internal.Lambda
import app.theme.AppTypography
import app.theme.ColorScheme
import app.theme.ThemeProviders

import sc.stamp.briralix.data.User
import Z.j

class ProfileRegisterComposable(@JvmField val scope: O0.m_2, @JvmField val onClose: () -> Unit, @JvmField val userState: MutableState<User>, @JvmField val onRegister: (User) -> Unit, @JvmField val user: User) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        val composer = composerArg as h_2
        // (changedArg and 0xb) xor 2 is zero only when the masked bits equal 2. For example, 2
        // gives 2 xor 2 = 0, while 3 gives 3 and 0xb = 3, which is not. Only then, and with
        // composer.x() true, does composer.g() run in place of the body.
        if (((changedArg as Number).toInt() and 0xb xor 2) == 0 && composer.x()) {
            composer.g()
        } else {
            // scope.a is cleared and c reset to 0 before the three scope.b() calls below. The
            // references holder is made with b_2() only while scope.b is null, and is reused after
            // that.
            scope.a.clear()
            scope.c = 0
            var references = scope.b
            if (references == null) {
                references = scope.b_2()
                scope.b = references
            }
            // The references holder belongs to this scope, so the refs are created on it
            val titleRef = scope.b()
            val identifierRef = scope.b()
            val buttonRef = scope.b()
            val title = A0.u_2.x(2131886316, composer)
            val modifier: Modifier = Modifier
            FormFields.SectionTitle(title, O0.m_2.a(modifier, titleRef, LinkToParentConstraints.instance), composer, 6, 0)
            val identifier = userState.value.identifier
            val composerMarker = A_2.a_5
            val textStyle = (composer.G(ThemeProviders.appTypography) as AppTypography).secondary
            composer.h(1037557436)
            val titleChanged = composer.D(titleRef)
            var belowTitle = composer.i()
            val empty = h_2.a_2.a
            // A new LinkToBottomConstraints(titleRef) is built and handed to composer.v only when
            // composer.D(titleRef) is true or composer.i() returned the h_2.a_2.a marker;
            // otherwise the value from composer.i() is reused.
            if (titleChanged || belowTitle === empty) {
                belowTitle = LinkToBottomConstraints(titleRef)
                composer.v(belowTitle)
            }
            val identifierConstraints = belowTitle as Function1<O0.e_2, Unit>
            composer.A()
            // The identifier text is read from userState.value on each pass, so it follows edits
            // to that state, and is drawn with the secondary typography style.
            g3_2.b(identifier, O0.m_2.a(modifier, identifierRef, identifierConstraints), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65532)
            val buttonLabel = A0.u_2.x(2131886135, composer)
            val context = composer.G(M_2.b_4) as Context
            val inspectionMode = composer.G(p0_2.a_5) as Boolean
            val themeConstant = Z.r_2.j
            val schemes = ColorScheme.values()
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            val labelColor = h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!inspectionMode) {
                h0.c_2.f(ThemeColors.accentColor(context))
            }
            if (inspectionMode) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(ThemeColors.errorColor(context))
            }
            if (inspectionMode) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ThemeColors.surfaceColor(context))
            }
            // CouponLambda receives onRegister and the constructor's user, not userState.value.
            val onClick = CouponLambda(onRegister, user, 2)
            val padding = 0f
            val paddedModifier = androidx.compose.foundation.layout.f_2.a(modifier, padding, padding)
            composer.h(1037558065)
            val identifierChanged = composer.D(identifierRef)
            var belowIdentifier = composer.i()
            // The same rule applies to the button: a new ConstrainTop(identifierRef) replaces the
            // stored one only if composer.D(identifierRef) is true or nothing was stored.
            if (identifierChanged || belowIdentifier === empty) {
                belowIdentifier = ConstrainTop(identifierRef)
                composer.v(belowIdentifier)
            }
            val buttonConstraints = belowIdentifier as Function1<O0.e_2, Unit>
            composer.A()
            ActionButton.PrimaryButton(buttonLabel, labelColor, onClick, O0.m_2.a(paddedModifier, buttonRef, buttonConstraints), composer, 6)
        }
    }
}
