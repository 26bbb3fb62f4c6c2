/*
 * Draws a promotion-code form whose content follows a PromotionUiState. renderState turns the
 * state into one promoCodeForm call, choosing the callbacks, the loading flag and the dialog to
 * show. promoCodeForm lays out a title text, an editable code field, a submit button, a link, a
 * loading screen and dialogs, and messageDialog shows a title and message with one dismiss action.
 * Each function packs the result of restartComposer.D, .d or .n for every argument into three-bit
 * slots of a dirty word. It calls g() instead of its body when every slot shows the false result
 * and x() returns true. Callers shift their own dirty bits into the callee's slots.
 */
package sc.stamp.briralix.template.ui.others

import J.D
import J.G
import J.I0
import J.M
import J.N
import J.O
import J.U
import J.X
import J.a
import J.c
import J.e0
import J.g
import J.h
import J.n
import J.r
import J.w
import J.x

import J.a_2
import J.d
import J.u
import androidx.compose.ui.a_2

import D.C0_2
import D.X_2
import G.g3_2
import G.l0_2
import G.r1_2
import J.Q0_2
import J.h_2
import J.l1_2
import J.q0_2
import android.content.Context
import androidx.compose.ui.e_2
import androidx.compose.ui.platform.p0_2
import colors.accentColor
import colors.primaryColor
import colors.textColor
import components.LoadingScreen
import components.PrimaryButton
import errors.templatedMessage
import promotion.PromotionComposables
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import theme.AppTextStyles
import app.theme.AppTypography
import theme.LocalAppTextStyles
import theme.LocalAppTypography
import Z.j
import v0.a

object PromotionCodeScreen {


    /**
     * Five states, each carrying the code to show in the field. renderState gives each one its own
     * promoCodeForm flags and callbacks.
     */
    sealed class PromotionUiState {
        abstract val promotionCode: String

        class EditingState(override val promotionCode: String) : PromotionUiState()

        class SubmittingState(override val promotionCode: String) : PromotionUiState()

        class VerifiedState(override val promotionCode: String) : PromotionUiState()

        /**
         * renderState does not read message; ReferralViewModel fills it with the referral URL from
         * templateAppMetaRepository.
         */
        class SucceededState(override val promotionCode: String, val message: String?) :
            PromotionUiState()

        /**
         * error may be null. renderState uses the exception's own errorData only when it is a
         * BriralixApiException that carries one, and otherwise builds ErrorData from its templated
         * message.
         */
        class FailedState(override val promotionCode: String, val error: Throwable?) :
            PromotionUiState()
    }

    /**
     * Shows one dialog through G.z_2.a. onDismiss goes in as the first argument and also sits
     * behind BackButtonLambda, MessageTextLambda draws message, and title content is built only
     * for a non-null title. Callers put the title, message and onDismiss slots at 0xe, 0x70 and
     * 0x380, or leave a slot zero to have it checked here.
     */
    fun messageDialog(
        title: String?,
        message: String,
        onDismiss: () -> Unit,
        composer: h_2,
        changed: Int
    ) {
        var dirty = changed
        val restartComposer = composer.u(678326423)
        // A slot that the caller already set in changed is kept. A zero slot is filled from the
        // check on that argument: 4, 32 or 256 when the check returns true, and 2, 16 or 128 when
        // it returns false.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.D(title)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.D(message)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.n(onDismiss)) 256 else 128)
        }
        // Mask 0x2db keeps bit 0 and the outer two bits of each slot, and 146 is the sum of the
        // three false results. Example: 2 + 16 + 128 = 146, so with x() true g() runs instead of
        // the body. A true message check gives 32, the masked value loses its 16 and becomes 130,
        // and the dialog is drawn again.
        if ((dirty and 0x2db) == 146 && restartComposer.x()) {
            restartComposer.g()
        } else {
            val titleContent =
                if (title != null) Q.d_2.b(restartComposer, -651814545, TitleTextLambda(title)) else null
            // ((dirty shr 6) and 0xe) moves onDismiss's bits from slot 0x380 into slot 0xe, the
            // slot of G.z_2.a's first argument; for example, 256 becomes 4 and 128 becomes 2.
            G.z_2.a(
                onDismiss,
                Q.d_2.b(restartComposer, -963015457, BackButtonLambda(onDismiss)),
                null,
                null,
                titleContent,
                Q.d_2.b(restartComposer, 34098147, MessageTextLambda(message)),
                null,
                0L,
                0L,
                null,
                restartComposer,
                ((dirty shr 6) and 0xe) or 0x30030,
                972
            )
        }
        // Re-run this dialog with the same arguments when its scope is invalidated.
        val scope = restartComposer.X()
        if (scope != null) {
            scope.d = { restartedComposer: h_2, _: Int ->
                messageDialog(title, message, onDismiss, restartedComposer, l1_2.b(changed or 1))
            }
        }
    }

    /**
     * The field starts from defaultPromotionCode, and the submit button hands the field's current
     * text to onClickSubmitButton. The link is drawn only for a non-null onClickLink. isLoading,
     * isSuccessDialogVisible and a non-null errorData add a loading screen and message dialogs
     * after the layout. Argument slots run in parameter order from 0xe, three bits each, with this
     * at 0x70000000.
     */
    fun promoCodeForm(
        defaultPromotionCode: String,
        onClickSubmitButton: (String) -> Unit,
        onClickLink: (() -> Unit)?,
        isLoading: Boolean,
        isSuccessDialogVisible: Boolean,
        onDismissSuccessDialog: () -> Unit,
        errorData: ErrorData?,
        onDismissErrorDialog: () -> Unit,
        modifier: e_2,
        composer: h_2,
        changed: Int
    ) {
        val restartComposer = composer.u(144978368)
        // Same slot filling as messageDialog, over nine arguments plus this. For example,
        // isLoading gets 2048 when restartComposer.d(isLoading) returns true and 1024 when it
        // returns false.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.D(defaultPromotionCode)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.n(onClickSubmitButton)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.n(onClickLink)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.d(isLoading)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.d(isSuccessDialogVisible)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.n(onDismissSuccessDialog)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.D(errorData)) 1048576 else 524288)
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.n(onDismissErrorDialog)) 8388608 else 4194304)
        }
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.D(modifier)) 67108864 else 33554432)
        }
        val dirtyWithThis = if ((0x70000000 and changed) == 0) {
            dirty or (if (restartComposer.D(this)) 536870912 else 268435456)
        } else {
            dirty
        }
        // 306783378 is 0x12492492, which holds the false-result bit in each of the ten slots, and
        // 0x5b6db6db masks the way 0x2db does in messageDialog. So g() replaces the body only when
        // bit 0 is clear, every slot's outer bits read 001 and x() returns true.
        if ((dirtyWithThis and 0x5b6db6db) == 306783378 && restartComposer.x()) {
            restartComposer.g()
        } else {
            // Remembered text field state, seeded with the default code.
            restartComposer.h(-947711024)
            // E5.e_2.x builds the field state from defaultPromotionCode only when e0() returns the
            // empty value. Otherwise, whatever e0() returned is cast to q0_2<String>, and
            // defaultPromotionCode is not read on that pass.
            var rememberedState = restartComposer.e0()
            val empty = h_2.a_2.a
            if (rememberedState == empty) {
                rememberedState = E5.e_2.x(defaultPromotionCode, l1_2.b)
                restartComposer.I0(rememberedState)
            }
            @Suppress("UNCHECKED_CAST")
            val promotionCode = rememberedState as q0_2<String>
            restartComposer.U(false)

            // Outer box node.
            restartComposer.h(733328855)
            // The box here and the column below follow the same steps. Each gets a measure policy
            // and reads N and O(). It then requires restartComposer.a to be a J.d_2, or ends with
            // C0_2.x() and a NullPointerException. It calls c(constructor) when M is true and r()
            // otherwise, and applies the policy and locals through D.q0_2.j. Finally it passes the
            // key hash to R1.c_2.a when M is true or e0() differs from it.
            val boxMeasurePolicy = x.j_2.c(U.b_2.a_2.a, false, restartComposer)
            restartComposer.h(-1323940314)
            val boxHash = restartComposer.N
            val boxLocals = restartComposer.O()
            val constructor = o0.e_2.a_2.b_4
            val boxContent = m0.w_2.b(modifier)
            val applier = restartComposer.a
            if (applier !is J.d_2) {
                C0_2.x()
                throw NullPointerException()
            }
            restartComposer.w()
            if (restartComposer.M) {
                restartComposer.c(constructor)
            } else {
                restartComposer.r()
            }
            val setMeasurePolicy = o0.e_2.a_2.f_4
            D.q0_2.j(restartComposer, setMeasurePolicy, boxMeasurePolicy)
            val setResolvedLocals = o0.e_2.a_2.e_4
            D.q0_2.j(restartComposer, setResolvedLocals, boxLocals)
            val setCompositeKeyHash = o0.e_2.a_2.i
            if (restartComposer.M || restartComposer.e0() != boxHash) {
                R1.c_2.a(boxHash, restartComposer, boxHash, setCompositeKeyHash)
            }
            X_2.e(0, boxContent, Q0_2(restartComposer), restartComposer, 2058660585)

            // Inner column node.
            val companion = e_2.a_2.x
            // The 20f spacing feeds the column modifier, the D.x_2.b call for the submit label and
            // both K3.a_2.c calls, so changing it affects all four.
            val spacing = 20f
            val columnModifier = androidx.compose.foundation.layout.e_2.f(companion, spacing)
            restartComposer.h(-483455358)
            val columnMeasurePolicy = x.p_2.a(x.d_2.c, U.b_2.a_2.j, restartComposer)
            restartComposer.h(-1323940314)
            val columnHash = restartComposer.N
            val columnLocals = restartComposer.O()
            val columnContent = m0.w_2.b(columnModifier)
            if (applier !is J.d_2) {
                C0_2.x()
                throw NullPointerException()
            }
            restartComposer.w()
            if (restartComposer.M) {
                restartComposer.c(constructor)
            } else {
                restartComposer.r()
            }
            D.q0_2.j(restartComposer, setMeasurePolicy, columnMeasurePolicy)
            D.q0_2.j(restartComposer, setResolvedLocals, columnLocals)
            if (restartComposer.M || restartComposer.e0() != columnHash) {
                R1.c_2.a(columnHash, restartComposer, columnHash, setCompositeKeyHash)
            }
            X_2.e(0, columnContent, Q0_2(restartComposer), restartComposer, 2058660585)

            g3_2.b(
                A0.u_2.x(2131886381, restartComposer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, restartComposer, 0, 0, 131070
            )
            K3.a_2.c(restartComposer, androidx.compose.foundation.layout.f_2.g(companion, spacing))

            val value = promotionCode.value
            val textFieldColors = h0.c_2.q(0L, 0L, restartComposer, 127)
            val textFieldModifier = androidx.compose.foundation.layout.f_2.e(companion, 1.0f)
            restartComposer.h(-2059140732)
            var rememberedOnValueChange = restartComposer.e0()
            // Built only when e0() returns empty, with no key. It captures only promotionCode and
            // writes each edit to promotionCode.value, which the field reads back as value.
            if (rememberedOnValueChange == empty) {
                rememberedOnValueChange = { newValue: String -> promotionCode.value = newValue }
                restartComposer.I0(rememberedOnValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = rememberedOnValueChange as (String) -> Unit
            restartComposer.U(false)
            r1_2.a(
                value, onValueChange, textFieldModifier, false, false, null, PromotionComposables.textFieldLabel,
                null, null, null, false, null, null, null, true, 0, 0, null, null, textFieldColors,
                restartComposer, 1573296, 24576, 507832
            )

            val submitLabel = D.x_2.b(companion, spacing, restartComposer, 2131886158, restartComposer)
            // isSubmitEnabled is false only for an empty code: "" has length 0, while "A" has
            // length 1 and sets it to true.
            val isSubmitEnabled = promotionCode.value.length > 0
            val buttonStyle = (restartComposer.G(LocalAppTypography) as AppTypography).buttonStyle
            val buttonModifier = androidx.compose.foundation.layout.f_2.g(
                androidx.compose.foundation.layout.f_2.e(companion, 1.0f), 50f
            )
            restartComposer.h(-2059139819)
            // 32 in slot 0x70 is the true result of restartComposer.n(onClickSubmitButton), and in
            // that case onSubmit is rebuilt around the current callback. The lambda reads
            // promotionCode.value when invoked, not when built, so a click passes the field's text
            // at that moment.
            val submitChanged = (dirtyWithThis and 0x70) == 32
            var rememberedOnSubmit = restartComposer.e0()
            if (submitChanged || rememberedOnSubmit == empty) {
                rememberedOnSubmit = { onClickSubmitButton(promotionCode.value) }
                restartComposer.I0(rememberedOnSubmit)
            }
            @Suppress("UNCHECKED_CAST")
            val onSubmit = rememberedOnSubmit as () -> Unit
            restartComposer.U(false)
            PrimaryButton(submitLabel, onSubmit, buttonModifier, buttonStyle, isSubmitEnabled, restartComposer, 3078, 0)
            K3.a_2.c(restartComposer, androidx.compose.foundation.layout.f_2.g(companion, spacing))

            restartComposer.h(-1260944095)
            // Each non-else branch of renderState passes a non-null onClickLink, either an empty
            // action or onClickVerifyButton, so this block runs for all five states.
            if (onClickLink != null) {
                val linkText = A0.u_2.x(2131886128, restartComposer)
                val linkStyle = (restartComposer.G(LocalAppTextStyles) as AppTextStyles).linkStyle
                val context = restartComposer.G(androidx.compose.ui.platform.M_2.b_4) as Context
                // With isInspectionMode true, the color steps below use fixed values; otherwise
                // they call primaryColor, accentColor and textColor on the context. linkColor is
                // the value that goes into linkTextStyle.
                val isInspectionMode = restartComposer.G(p0_2.a_5) as Boolean
                Z.r_2.j
                h0.c_2.h(4283256141L)
                h0.c_2.h(4289967027L)
                h0.c_2.h(4288716960L)
                val linkColor = h0.c_2.h(4281545523L)
                h0.c_2.h(4288059030L)
                h0.c_2.h(4291546059L)
                h0.c_2.h(4293388263L)
                h0.c_2.h(4294111986L)
                if (!isInspectionMode) {
                    h0.c_2.f(primaryColor(context))
                }
                if (isInspectionMode) {
                    h0.c_2.h(4294198070L)
                } else {
                    h0.c_2.f(accentColor(context))
                }
                if (isInspectionMode) {
                    h0.c_2.h(4281545523L)
                } else {
                    h0.c_2.f(textColor(context))
                }
                val linkTextStyle = v0.A_2.a(linkStyle, linkColor, 0L, null, null, 0L, null, null, 0L, null, null, 16777214)
                val underline = G0.i_2.c
                val linkModifier = androidx.compose.foundation.layout.f_2.e(companion, 1.0f)
                restartComposer.h(-656744451)
                // Unlike onSubmit, the key here comes from a fresh restartComposer.D(onClickLink)
                // call rather than from a dirty-slot bit. When it returns true or e0() returns
                // empty, onLinkClick is rebuilt around the current onClickLink.
                val linkChanged = restartComposer.D(onClickLink)
                var rememberedOnLinkClick = restartComposer.e0()
                if (linkChanged || rememberedOnLinkClick == empty) {
                    rememberedOnLinkClick = { onClickLink() }
                    restartComposer.I0(rememberedOnLinkClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onLinkClick = rememberedOnLinkClick as () -> Unit
                restartComposer.U(false)
                g3_2.b(
                    linkText, androidx.compose.foundation.e_2.c(linkModifier, false, onLinkClick, 7), 0L, 0L,
                    null, null, null, 0L, underline, G0.h_2(3), 0L, 0, false, 0, 0, null, linkTextStyle,
                    restartComposer, 100663296, 0, 64764
                )
            }
            l0_2.f(restartComposer, false, false, true, false)
            l0_2.f(restartComposer, false, false, true, false)
            restartComposer.U(false)

            restartComposer.h(-947708686)
            // The loading and success-dialog blocks open their h group and close it with U(false)
            // whether or not the condition holds, so the calls pair up on both paths.
            if (isLoading) {
                LoadingScreen(null, restartComposer, 6)
            }
            restartComposer.U(false)

            restartComposer.h(-947708581)
            if (isSuccessDialogVisible) {
                // shr 9 moves onDismissSuccessDialog from slot 0x70000 to messageDialog's 0x380,
                // so 131072 becomes 256, and shr 18 moves this from 0x70000000 to 0x1c00. The 6
                // fills the title slot for the constant null, and the message slot stays zero so
                // messageDialog checks the string itself.
                messageDialog(
                    null,
                    A0.u_2.x(2131886390, restartComposer),
                    onDismissSuccessDialog,
                    restartComposer,
                    6 or ((dirtyWithThis shr 9) and 0x380) or ((dirtyWithThis shr 18) and 0x1c00)
                )
            }
            restartComposer.U(false)

            if (errorData != null) {
                val title = errorData.title
                val detail = errorData.detail
                // A null title gives a dialog without title content, and a null detail becomes an
                // empty message. shr 15 moves onDismissErrorDialog from slot 0x1c00000 to 0x380,
                // so 8388608 becomes 256. The title and message slots stay zero, and this dialog
                // can appear together with the success dialog.
                messageDialog(
                    title,
                    detail ?: "",
                    onDismissErrorDialog,
                    restartComposer,
                    ((dirtyWithThis shr 15) and 0x380) or ((dirtyWithThis shr 18) and 0x1c00)
                )
            }
        }
        // Re-run the form with the same arguments when its scope is invalidated.
        val scope = restartComposer.X()
        if (scope != null) {
            scope.d = { restartedComposer: h_2, _: Int ->
                promoCodeForm(
                    defaultPromotionCode,
                    onClickSubmitButton,
                    onClickLink,
                    isLoading,
                    isSuccessDialogVisible,
                    onDismissSuccessDialog,
                    errorData,
                    onDismissErrorDialog,
                    modifier,
                    restartedComposer,
                    l1_2.b(changed or 1)
                )
            }
        }
    }

    /**
     * Picks the promoCodeForm arguments for each state. EditingState passes IgnoreStringCallback
     * and the NoOp actions with no dialog, and SubmittingState sets isLoading with empty lambdas.
     * VerifiedState shows the success dialog, whose dismissal calls onClickSubmitButton.
     * SucceededState sends submits to onValueChange and link clicks to onClickVerifyButton.
     * FailedState shows an error dialog dismissed by onDismissError.
     */
    fun renderState(
        uiState: PromotionUiState,
        onValueChange: (String) -> Unit,
        onClickVerifyButton: () -> Unit,
        onClickSubmitButton: () -> Unit,
        onDismissError: () -> Unit,
        modifier: e_2,
        composer: h_2,
        changed: Int
    ) {
        val restartComposer = composer.u(1848688958)
        // Same slot filling over six arguments, with this at 0x380000; 599186 below is 0x92492,
        // the seven false results together.
        var dirty = if ((changed and 0xe) == 0) {
            (if (restartComposer.D(uiState)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.n(onValueChange)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.n(onClickVerifyButton)) 256 else 128)
        }
        if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartComposer.n(onClickSubmitButton)) 2048 else 1024)
        }
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.n(onDismissError)) 16384 else 8192)
        }
        if ((changed and 0x70000) == 0) {
            dirty = dirty or (if (restartComposer.D(modifier)) 131072 else 65536)
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (restartComposer.D(this)) 1048576 else 524288)
        }
        if ((0x2db6db and dirty) == 599186 && restartComposer.x()) {
            restartComposer.g()
        } else {
            // Each state renders the form with its own callbacks and dialog flags.
            when (uiState) {
                is PromotionUiState.EditingState -> {
                    restartComposer.h(1319570814)
                    // dirty shl 9 carries modifier from slot 0x70000 to promoCodeForm's 0xe000000
                    // and this from 0x380000 to 0x70000000; for example, 131072 becomes 67108864.
                    // 0xdb6db0 writes 011 into every slot from 0x70 to 0x1c00000, and slot 0xe
                    // stays zero so promoCodeForm checks the code itself. SubmittingState uses the
                    // same flags.
                    val shifted = dirty shl 9
                    promoCodeForm(
                        uiState.promotionCode,
                        IgnoreStringCallback,
                        NoOpAction,
                        false,
                        false,
                        NoOpDismissAction,
                        null,
                        NoOpConfirmAction,
                        modifier,
                        restartComposer,
                        (shifted and 0xe000000) or 0xdb6db0 or (shifted and 0x70000000)
                    )
                    restartComposer.U(false)
                }

                is PromotionUiState.SubmittingState -> {
                    restartComposer.h(1319569748)
                    val shifted = dirty shl 9
                    promoCodeForm(
                        uiState.promotionCode,
                        {},
                        {},
                        true,
                        false,
                        {},
                        null,
                        {},
                        modifier,
                        restartComposer,
                        (shifted and 0xe000000) or 0xdb6db0 or (shifted and 0x70000000)
                    )
                    restartComposer.U(false)
                }

                is PromotionUiState.VerifiedState -> {
                    restartComposer.h(1319570270)
                    val shifted = dirty shl 9
                    // (dirty shl 6) and 0x70000 moves onClickSubmitButton from slot 0x1c00 to
                    // onDismissSuccessDialog's 0x70000, so 2048 becomes 131072. 0xd86db0 is
                    // 0xdb6db0 with that slot cleared to make room for it.
                    promoCodeForm(
                        uiState.promotionCode,
                        {},
                        {},
                        false,
                        true,
                        onClickSubmitButton,
                        null,
                        {},
                        modifier,
                        restartComposer,
                        (0x70000 and (dirty shl 6)) or 0xd86db0 or (shifted and 0xe000000) or (shifted and 0x70000000)
                    )
                    restartComposer.U(false)
                }

                is PromotionUiState.SucceededState -> {
                    restartComposer.h(1319569185)
                    val shifted = dirty shl 9
                    // 0xdb6c00 leaves slots 0x70 and 0x380 zero. onValueChange and
                    // onClickVerifyButton already sit at 0x70 and 0x380 in dirty, so their bits
                    // pass through unshifted.
                    promoCodeForm(
                        uiState.promotionCode,
                        onValueChange,
                        onClickVerifyButton,
                        false,
                        false,
                        {},
                        null,
                        {},
                        modifier,
                        restartComposer,
                        0xdb6c00 or (dirty and 0x70) or (dirty and 0x380) or (0xe000000 and shifted) or
                            (shifted and 0x70000000)
                    )
                    restartComposer.U(false)
                }

                is PromotionUiState.FailedState -> {
                    restartComposer.h(1319571335)
                    val promotionCode = uiState.promotionCode
                    val context = restartComposer.G(androidx.compose.ui.platform.M_2.b_4) as Context
                    val throwable = uiState.error
                    // The code falls back to a new ErrorData whenever the throwable is not a
                    // BriralixApiException or its errorData is null. The fallback carries only
                    // throwable.templatedMessage(context), in its second field.
                    val error = throwable as? BriralixApiException
                    val errorData = error?.errorData
                        ?: ErrorData(null, throwable.templatedMessage(context), null, null)
                    val shifted = dirty shl 9
                    // (shifted and 0x1c00000) moves onDismissError from slot 0xe000 to
                    // onDismissErrorDialog's slot, so 16384 becomes 8388608. 0x36db0 leaves the
                    // errorData slot zero, so promoCodeForm checks the freshly built errorData
                    // itself.
                    promoCodeForm(
                        promotionCode,
                        {},
                        {},
                        false,
                        false,
                        {},
                        errorData,
                        onDismissError,
                        modifier,
                        restartComposer,
                        (0x1c00000 and shifted) or 0x36db0 or (0xe000000 and shifted) or (shifted and 0x70000000)
                    )
                    restartComposer.U(false)
                }

                else -> {
                    // Opens and closes an empty group, so the h and U(false) calls still pair up
                    // when no branch above matches.
                    restartComposer.h(1319571872)
                    restartComposer.U(false)
                }
            }
        }
        // Re-run this state with the same arguments when its scope is invalidated.
        val scope = restartComposer.X()
        if (scope != null) {
            scope.d = { restartedComposer: h_2, _: Int ->
                renderState(
                    uiState,
                    onValueChange,
                    onClickVerifyButton,
                    onClickSubmitButton,
                    onDismissError,
                    modifier,
                    restartedComposer,
                    l1_2.b(changed or 1)
                )
            }
        }
    }
}
