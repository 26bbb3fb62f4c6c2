/*
 * Draws the migration screen for one UI state of type OrderScreen.UiState. showState picks what to
 * draw: Loading, and Loaded without data, go to showLoading; Loaded with data, Empty and Error go
 * to showDataContent; any other state draws nothing. Only Error passes the caller's click handlers
 * through, and the other data branches pass empty lambdas. Each function reads bit fields from
 * changedFlags, and at the end, when composerImpl.X() returns a scope, stores a lambda in it. That
 * lambda calls the same function again with the same arguments and with changedFlags or 1.
 */
package sc.stamp.briralix.template.ui.ec_migration

import J.D
import J.G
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

import J.d
import J.u

import app.ui.PointCardView
import components.PrimaryButton
import components.SecondaryButton
import app.ui.TextRenderer
import G.g3_2
import G.l0_2
import G.x1_2
import D.C0_2
import D.X_2
import D.q0_2
import D.x_2
import J.Q0_2
import J.l1_2
import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data
import app.theme.DeprecatedAppTypography
import app.theme.ThemeProviders
import app.util.ThemeColors
import x.P0_2

object MigrationScreen {

    /**
     * Lays out one column: title, description, sign-in and sign-up buttons, a note marked with
     * "※", a card title, the point card between two 20f spacers, and a nested column of notice
     * lines. Unlike the other two functions, it has no branch that skips drawing based on
     * changedFlags.
     */
    fun showDataContent(
        data: Data<PointCard>,
        onClickSignUp: () -> Unit,
        onClickSignIn: () -> Unit,
        onClickCopyButton: (String) -> Unit,
        modifier: Modifier,
        composer: J.h_2,
        changedFlags: Int,
    ) {
        val composerImpl = composer.u(1107110615)
        // The cast throws if attributes is null or is not a PointCard, so callers must pass
        // PointCard data.
        val attributes: PointCard = data.attributes as PointCard
        val horizontalAlignment = U.b_2.a_2.k
        val columnModifier: Modifier = A0.e_2.N(androidx.compose.foundation.layout.f_2.d(modifier), A0.e_2.G(composerImpl))
        composerImpl.h(-483455358)
        val verticalArrangement = x.d_2.c
        val measurePolicy = x.p_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.h(-1323940314)
        val compositeKeyHash: Int = composerImpl.N
        val localMap = composerImpl.O()
        val nodeFactory = o0.e_2.a_2.b_4
        val content = m0.w_2.b(columnModifier)
        val applier = composerImpl.a
        // Layout goes ahead only when the applier is a J.d_2. In any other case the code calls
        // C0_2.x() and then throws NullPointerException.
        if (applier !is J.d_2<*>) {
            C0_2.x()
            throw NullPointerException()
        }
        composerImpl.w()
        if (composerImpl.M) {
            composerImpl.c(nodeFactory)
        } else {
            composerImpl.r()
        }
        val setMeasurePolicy = o0.e_2.a_2.f_4
        q0_2.j(composerImpl, setMeasurePolicy, measurePolicy)
        val setLocalMap = o0.e_2.a_2.e_4
        q0_2.j(composerImpl, setLocalMap, localMap)
        val setCompositeKeyHash = o0.e_2.a_2.i
        // The key hash is written when M is set, or when e0() no longer matches the hash read
        // before the node was created.
        if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
            R1.c_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        X_2.e(0, content, Q0_2(composerImpl), composerImpl, 2058660585)
        val baseModifier: Modifier = Modifier
        val title: String = x_2.b(baseModifier, 27f, composerImpl, 2131886563, composerImpl)
        val typographyLocal = ThemeProviders.LocalAppTypography
        val titleStyle = (composerImpl.G(typographyLocal) as DeprecatedAppTypography).hero
        g3_2.b(title, androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, G0.h_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65020)
        val description: String = x_2.b(baseModifier, 16f, composerImpl, 2131886382, composerImpl)
        val descriptionStyle = (composerImpl.G(typographyLocal) as DeprecatedAppTypography).bodyTertiary
        val context: Context = composerImpl.G(M_2.b_4) as Context
        val isInspectionMode: Boolean = composerImpl.G(p0_2.a_5) as Boolean
        // Fixed colors are used in inspection mode; otherwise they come from the context's theme.
        h0.c_2.h(4283256141L)
        h0.c_2.h(4289967027L)
        h0.c_2.h(4288716960L)
        val descriptionColor = h0.c_2.h(4281545523L)
        h0.c_2.h(4288059030L)
        h0.c_2.h(4291546059L)
        h0.c_2.h(4293388263L)
        h0.c_2.h(4294111986L)
        if (!isInspectionMode) {
            h0.c_2.f(ThemeColors.baseColor(context))
        }
        if (isInspectionMode) {
            h0.c_2.h(4294198070L)
        } else {
            h0.c_2.f(ThemeColors.accentColor(context))
        }
        if (isInspectionMode) {
            h0.c_2.h(4281545523L)
        } else {
            h0.c_2.f(ThemeColors.textColor(context))
        }
        g3_2.b(description, androidx.compose.foundation.layout.e_2.h(baseModifier, 30f, 0f, 2), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528)
        val signInLabel: String = x_2.b(baseModifier, 20f, composerImpl, 2131886143, composerImpl)
        val buttonModifier: Modifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f), 30f, 0f, 2)
        val signInButtonModifier: Modifier = androidx.compose.foundation.layout.f_2.b(buttonModifier, 60f, 1)
        // The flags keep only bits 0x380 of changedFlags and OR in 3078. For example, changedFlags
        // 384 gives 384 or 3078 = 3462.
        PrimaryButton.render(signInLabel, onClickSignIn, signInButtonModifier, null, false, composerImpl, (changedFlags and 896) or 3078, 24)
        // Shifting changedFlags left by 3 moves the onClickSignUp bits (0x70) into 0x380. For
        // example, 48 becomes 384, which is then ORed with 3078.
        SecondaryButton.render(
            x_2.b(
                baseModifier, 15f, composerImpl, 2131886142, composerImpl
            ),
            onClickSignUp,
            androidx.compose.foundation.layout.f_2.b(
                androidx.compose.foundation.layout.e_2.h(
                    androidx.compose.foundation.layout.f_2.e(
                        baseModifier, 1.0f
                    ), 30f, 0f, 2
                ), 60f, 1
            ),
            null,
            false,
            composerImpl,
            (changedFlags shl 3 and 896) or 3078,
            24
        )
        // The note, the buttons and the description share a 30f horizontal padding; the title and
        // card title are filled to full width without it.
        val note: String = x_2.b(baseModifier, 30f, composerImpl, 2131886376, composerImpl)
        val noteModifier: Modifier = androidx.compose.foundation.layout.e_2.h(androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f), 30f, 0f, 2)
        val notePrefix = "※"
        TextRenderer.render(note, noteModifier, notePrefix, null, composerImpl, 3462, 8)
        val cardTitle: String = x_2.b(baseModifier, 30f, composerImpl, 2131886558, composerImpl)
        val cardTitleStyle = (composerImpl.G(typographyLocal) as DeprecatedAppTypography).hero
        g3_2.b(cardTitle, androidx.compose.foundation.layout.f_2.e(baseModifier, 1.0f), 0L, 0L, null, null, null, 0L, null, G0.h_2(3), 0L, 0, false, 0, 0, null, cardTitleStyle, composerImpl, 48, 0, 65020)

        K3.a_2.c(composerImpl, androidx.compose.foundation.layout.f_2.g(baseModifier, 20f))
        // Shifting right by 3 moves the onClickCopyButton bits (0x1c00) into 0x380. For example,
        // 3072 becomes 384, and 384 or 3142 = 3526.
        PointCardView.renderPointCard(attributes, onClickCopyButton, androidx.compose.foundation.layout.e_2.h(baseModifier, 50f, 0f, 2), composerImpl, (changedFlags shr 3 and 896) or 3142)
        K3.a_2.c(composerImpl, androidx.compose.foundation.layout.f_2.g(baseModifier, 20f))
        val noticeModifier: Modifier = androidx.compose.foundation.layout.e_2.h(baseModifier, 30f, 0f, 2)
        // The nested column uses the same vertical arrangement as the outer one, but a different
        // horizontal alignment (j instead of k). It reuses the outer node factory and setters.
        composerImpl.h(-483455358)
        val noticeMeasurePolicy = x.p_2.a(verticalArrangement, U.b_2.a_2.j, composerImpl)
        composerImpl.h(-1323940314)
        val noticeKeyHash: Int = composerImpl.N
        val noticeLocalMap = composerImpl.O()
        val noticeContent = m0.w_2.b(noticeModifier)
        if (applier !is J.d_2<*>) {
            C0_2.x()
            throw NullPointerException()
        }
        composerImpl.w()
        if (composerImpl.M) {
            composerImpl.c(nodeFactory)
        } else {
            composerImpl.r()
        }
        q0_2.j(composerImpl, setMeasurePolicy, noticeMeasurePolicy)
        q0_2.j(composerImpl, setLocalMap, noticeLocalMap)
        if (composerImpl.M || composerImpl.e0() != noticeKeyHash) {
            R1.c_2.a(noticeKeyHash, composerImpl, noticeKeyHash, setCompositeKeyHash)
        }
        X_2.e(0, noticeContent, Q0_2(composerImpl), composerImpl, 2058660585)
        composerImpl.h(136513693)

        // One text row per line of the notice resource.
        for (line in A0.u_2.x(2131886383, composerImpl).split("\n")) {
            TextRenderer.render(line, null, null, null, composerImpl, 6, 14)
        }
        l0_2.f(composerImpl, false, false, true, false)
        composerImpl.U(false)
        K3.a_2.c(composerImpl, L4.b_2.p(P0_2.a(composerImpl)))
        composerImpl.U(false)
        composerImpl.U(true)
        composerImpl.U(false)
        composerImpl.U(false)
        // When X() returns null, no restart lambda is stored.
        val scope = composerImpl.X()
        scope?.let {
            it.d = { restartComposer: J.h_2, _: Int ->
                showDataContent(data, onClickSignUp, onClickSignIn, onClickCopyButton, modifier, restartComposer, l1_2.b(changedFlags or 1))
            }
        }
    }

    /**
     * Fills the given modifier with a box that holds a single indicator. The indicator color is
     * fixed in inspection mode and otherwise comes from ThemeColors.accentColor.
     */
    fun showLoading(modifier: Modifier, composer: J.h_2, changedFlags: Int) {
        val composerImpl = composer.u(-1823769950)
        // If bits 0xe are clear, the modifier check adds 4 or 2. Drawing is then skipped only when
        // the bits under 0xb equal exactly 2 and x() is true. For example, flags 0 with D false
        // gives 2, which can skip; D true gives 4, and 4 and 0xb = 0, so the box is drawn. Bit 0
        // set always forces drawing.
        if (((if ((changedFlags and 0xe) == 0) (if (composerImpl.D(modifier)) 4 else 2) or changedFlags else changedFlags) and 0xb) == 2 && composerImpl.x()) {
            composerImpl.g()
        } else {
            val contentAlignment = U.b_2.a_2.c
            val boxModifier: Modifier = androidx.compose.foundation.layout.f_2.d(modifier)
            composerImpl.h(733328855)
            val measurePolicy = x.j_2.c(contentAlignment, false, composerImpl)
            composerImpl.h(-1323940314)
            val compositeKeyHash: Int = composerImpl.N
            val localMap = composerImpl.O()
            val nodeFactory = o0.e_2.a_2.b_4
            val content = m0.w_2.b(boxModifier)
            if (composerImpl.a !is J.d_2<*>) {
                C0_2.x()
                throw NullPointerException()
            }
            composerImpl.w()
            if (composerImpl.M) {
                composerImpl.c(nodeFactory)
            } else {
                composerImpl.r()
            }
            q0_2.j(composerImpl, o0.e_2.a_2.f_4, measurePolicy)
            q0_2.j(composerImpl, o0.e_2.a_2.e_4, localMap)
            val setCompositeKeyHash = o0.e_2.a_2.i
            if (composerImpl.M || composerImpl.e0() != compositeKeyHash) {
                R1.c_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            X_2.e(0, content, Q0_2(composerImpl), composerImpl, 2058660585)
            val context: Context = composerImpl.G(M_2.b_4) as Context
            val isInspectionMode: Boolean = composerImpl.G(p0_2.a_5) as Boolean
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isInspectionMode) {
                h0.c_2.f(ThemeColors.baseColor(context))
            }
            // This is the only color in this function that is kept and used; it goes to x1_2.a as
            // the indicator color.
            val indicatorColor = if (isInspectionMode) h0.c_2.h(4294198070L) else h0.c_2.f(ThemeColors.accentColor(context))
            if (isInspectionMode) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ThemeColors.textColor(context))
            }
            x1_2.a(null, indicatorColor, 0f, 0L, 0, composerImpl, 0, 29)
            l0_2.f(composerImpl, false, true, false, false)
        }
        val scope = composerImpl.X()
        scope?.let {
            it.d = { restartComposer: J.h_2, _: Int ->
                showLoading(modifier, restartComposer, l1_2.b(changedFlags or 1))
            }
        }
    }

    /**
     * Dispatches on uiState after building a dirty mask of six 3-bit fields. From bit 1 upward,
     * the fields cover uiState, onClickSignUp, onClickSignIn, onClickCopyButton, modifier and
     * this.
     */
    fun showState(
        uiState: OrderScreen.UiState,
        onClickSignUp: () -> Unit,
        onClickSignIn: () -> Unit,
        onClickCopyButton: (String) -> Unit,
        modifier: Modifier,
        composer: J.h_2,
        changedFlags: Int,
    ) {
        val composerImpl = composer.u(1311098614)
        // For each field whose bits in changedFlags are zero, a check on the argument adds the
        // higher value (4, 32, 256 or 2048) or the lower one (2, 16, 128 or 1024).
        var dirty: Int = if ((changedFlags and 0xe) == 0) (if (composerImpl.D(uiState)) 4 else 2) or changedFlags else changedFlags
        if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.n(onClickSignUp)) 32 else 16)
        }
        if ((changedFlags and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.n(onClickSignIn)) 256 else 128)
        }
        // The modifier field is always set to 0x6000 and is never checked against modifier.
        var dirtyAll: Int = (if ((changedFlags and 0x1c00) == 0) dirty or (if (composerImpl.n(onClickCopyButton)) 2048 else 1024) else dirty) or 0x6000
        if ((changedFlags and 0x70000) == 0) {
            dirtyAll = dirtyAll or (if (composerImpl.D(this)) 131072 else 65536)
        }
        val restartModifier: Modifier
        // 74898 equals 2+16+128+1024+8192+65536, which is the lower value in each field. So the
        // body is skipped only when every field, under mask 0x5b6db, shows that lower value, bit 0
        // is clear, and x() is true. If uiState scores 4 instead of 2, the masked sum is 74896 and
        // the body runs.
        if ((0x5b6db and dirtyAll) == 74898 && composerImpl.x()) {
            composerImpl.g()
            // The restart lambda gets the incoming modifier when drawing was skipped, and the
            // plain Modifier otherwise.
            restartModifier = modifier
        } else {
            val baseModifier: Modifier = Modifier
            when (uiState) {
                is OrderScreen.UiState.Loading -> {
                    composerImpl.h(623335913)
                    // Shifting right by 12 and masking with 126 moves the modifier and this fields
                    // into showLoading's first two fields. For example, 0x6000 alone gives 6.
                    // Since 6 and 0xe is nonzero, showLoading does not run its modifier check, and
                    // 6 and 0xb = 2 allows the skip.
                    showLoading(baseModifier, composerImpl, dirtyAll shr 12 and 126)
                    composerImpl.U(false)
                }

                is OrderScreen.UiState.Loaded -> {
                    composerImpl.h(623336079)
                    // A Loaded state with null data shows the spinner instead of content.
                    val loadedData: Data<PointCard>? = uiState.data
                    if (loadedData == null) {
                        composerImpl.h(623336155)
                        showLoading(baseModifier, composerImpl, dirtyAll shr 12 and 126)
                        composerImpl.U(false)
                    } else {
                        composerImpl.h(623336282)
                        // The sign-up, sign-in and copy clicks do nothing here. 3512 sets the data
                        // field to 8 and the three callback fields to 3, while the modifier and
                        // this fields are copied from dirtyAll.
                        showDataContent(
                            loadedData,
                            {},
                            {},
                            {},
                            baseModifier,
                            composerImpl,
                            (dirtyAll and 57344) or 3512 or (dirtyAll and 458752)
                        )
                        composerImpl.U(false)
                    }
                    composerImpl.U(false)
                }

                is OrderScreen.UiState.Error -> {
                    composerImpl.h(623336647)
                    // Only this branch passes the caller's handlers through. Their three fields
                    // (0x70, 0x380, 0x1c00) are copied from dirtyAll, and the data field is set to
                    // 8.
                    showDataContent(
                        uiState.data,
                        onClickSignUp,
                        onClickSignIn,
                        onClickCopyButton,
                        baseModifier,
                        composerImpl,
                        (dirtyAll and 57344) or ((dirtyAll and 112) or 8 or (dirtyAll and 896) or (dirtyAll and 7168)) or (dirtyAll and 458752)
                    )
                    composerImpl.U(false)
                }

                is OrderScreen.UiState.Empty -> {
                    composerImpl.h(623337013)
                    showDataContent(
                        uiState.data,
                        {},
                        {},
                        {},
                        baseModifier,
                        composerImpl,
                        (dirtyAll and 57344) or 3512 or (dirtyAll and 458752)
                    )
                    composerImpl.U(false)
                }

                else -> {
                    composerImpl.h(623337279)
                    composerImpl.U(false)
                }
            }
            restartModifier = baseModifier
        }
        val scope = composerImpl.X()
        scope?.let {
            // The restart uses ScreenContentLambda, which calls showState again with changedFlags
            // or 1.
            it.d = ScreenContentLambda(this, uiState, onClickSignUp, onClickSignIn, onClickCopyButton, restartModifier, changedFlags)
        }
    }
}
