/*
 * Shows a paged list of messages with Jetpack Compose and picks what to draw from the list's
 * refresh load state and its item count. MessageListContent is the entry point: it draws a loading
 * indicator, an empty screen, the list or an error screen. MessageList hosts the items in a lazy
 * list. MessageItem draws one row with an unconfirmed dot, a thumbnail, a title and a date.
 * EmptyMessages draws a centred icon and text. Each function folds parameter-change bits into a
 * dirty int, then either skips or runs its body, and then stores a restart object built from the
 * arguments it received.
 */
package app.messages.ui

import J0.c
import J0.d
import A1.and
import androidx.compose.ui.r

import J.A
import J.B
import J.C
import J.D
import J.F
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
import J.i
import J.n
import J.p
import J.q
import J.r
import J.v
import J.w
import J.x
import J.y

import J.d
import J.u
import androidx.compose.ui.a_2

import v0.d
import A0.q_2
import A0.u_2

import B0.s_2

import D.C0_2
import D.X_2
import D.q0_2

import G.B1_2
import G.g3_2
import G.l0_2
import G.s0_2

import J.A_2
import J.Q0_2

import P1.D_2

import Z.r_2

import android.content.Context

import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.p0_2

import app.coupon.lambda.ComposeCallLambda

import components.ErrorScreen
import app.ui.HashHelpers
import app.ui.ThemeBarKt

import image.PainterUtils

import m0.w_2

import sc.stamp.briralix.R
import sc.stamp.briralix.model.MessageModel
import sc.stamp.briralix.template.ui.messages.ErrorActionHandler
import sc.stamp.briralix.template.ui.messages.MessageClickHandler

import t.K_2

import theme.ThemeColor

import util.ContextColors
import util.DateFormats

import x.p_2
import x.x0_2
import x.z0_2
import Z.invoke
import Z.j
import v0.d
import v0.invoke

/**
 * Holds the four composable functions and no state of its own. Each function stores its restart
 * object on the scope returned by composerImpl.X() when that scope is not null.
 */
object MessageItemUi {

    /**
     * Parameter-change bits are packed three per slot: slot one (0xe) is messageItems, slot two
     * (0x70) is lazyListState, slot three (0x380) is onMessageClick and slot four is the modifier.
     * The body passes a filling modifier, lazyListState and the MessageListItems content to
     * y.b_2.a.
     */
    fun MessageList(
        messageItems: Q1.c_2<*>,
        lazyListState: y.F_2,
        onMessageClick: MessageClickHandler,
        modifier: androidx.compose.ui.e_2?,
        composer: J.h_2,
        changed: Int
    ) {
        // Every later call in this function goes to the returned composerImpl, not to the composer
        // parameter.
        val composerImpl = composer.u(727012749)
        var dirty: Int
        // A zero slot means the caller left the check to this function. D(messageItems) then picks
        // 4 or 2, which is ORed onto changed. For example, changed = 0 with D returning false
        // gives dirty = 2.
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.D(messageItems)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Uses the same rule for lazyListState. The values 32 and 16 are 4 and 2 moved up one
        // three-bit slot.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.D(lazyListState)) 32 else 16)
        }
        // onMessageClick is tested with n instead of D, and 256 or 128 is 4 or 2 moved up two
        // slots. The constant 0xc00 is always set for the modifier slot. Its bits always match the
        // skip pattern below, so the modifier alone never forces the body to run.
        val dirtyFlags = (if ((changed and 0x380) == 0) dirty or (if (composerImpl.n(onMessageClick)) 256 else 128) else dirty) or 0xc00
        val resultModifier: androidx.compose.ui.e_2?
        if ((dirtyFlags and 0x16db) == 1170 && composerImpl.x()) {
            composerImpl.g()
            // On the skip path the passed modifier is kept unchanged for the restart object.
            resultModifier = modifier
        } else {
            val companion = androidx.compose.ui.e_2.a_2.x
            val composerDefaults = A_2.a_5
            // The value read from messageItems.e().c goes to MessageListItems together with the
            // items and the click handler. That content object is what y.b_2.a receives.
            val loadState = messageItems.e().c
            // lazyListState is the second argument here as it is in this function, so dirtyFlags
            // and 0x70 forwards its slot without shifting. The other arguments are defaults, and
            // 252 is the last flag word.
            y.b_2.a(
                androidx.compose.foundation.layout.f_2.d(companion),
                lazyListState,
                null,
                false,
                null,
                null,
                null,
                false,
                MessageListItems(messageItems, loadState, onMessageClick),
                composerImpl,
                dirtyFlags and 0x70,
                252
            )
            // When the body runs, companion is stored in place of the passed modifier. The body
            // never applies the caller's modifier.
            resultModifier = companion
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // The restart object gets the original changed value, not dirtyFlags. A later
            // re-invocation therefore redoes the parameter checks from scratch.
            scope.d = MessageListRecompose(this, messageItems, lazyListState, onMessageClick, resultModifier, changed)
        }
    }

    /**
     * Draws one message row: a clickable, filling row with 16f spacing that holds an 8f dot, a 60f
     * thumbnail and a column with the title and date. There is no skip test, so the body runs on
     * every call, and changed is only passed on to the restart object.
     */
    fun MessageItem(
        model: MessageModel,
        onClick: h7.l_2,
        modifier: androidx.compose.ui.e_2?,
        composer: J.h_2,
        changed: Int
    ) {
        val composerImpl = composer.u(1440580685)
        val companion = androidx.compose.ui.e_2.a_2.x
        val composerDefaults = A_2.a_5
        // The same 16f is used for the row's arrangement spacing and as the second argument of
        // layout.e_2.f on the row modifier. Changing it changes both.
        val rowSpacing = 16f
        val rowArrangement = x.d_2.g(rowSpacing)
        val verticalAlignment = U.b_2.a_2.h
        // s0_2 receives onClick, 1 and model. It is attached to the filling modifier through
        // foundation.e_2.c with false and 7, so the whole row carries the click for this model.
        val rowModifier = androidx.compose.foundation.layout.e_2.f(
            androidx.compose.foundation.e_2.c(
                androidx.compose.foundation.layout.f_2.f(companion),
                false,
                s0_2(onClick, 1, model),
                7
            ),
            rowSpacing
        )
        // Opens the row: two h calls, then w, then X_2.e below. The closing calls at the end of
        // the function must mirror these calls in reverse order.
        composerImpl.h(693286680)
        val rowMeasurePolicy = x0_2.a(rowArrangement, verticalAlignment, composerImpl)
        composerImpl.h(-1323940314)
        // The key hash and local map are read before the node is emitted and written into it right
        // afterwards. The same order is repeated for the column.
        val rowKeyHash = composerImpl.y()
        val rowLocalMap = composerImpl.q()
        o0.e_2.R.javaClass
        val nodeConstructor = o0.e_2.a_2.b_4
        val rowMaterializer = w_2.b(rowModifier)
        // When the object returned by C() is not a J.d_2, C0_2.x() is called before any node is
        // emitted.
        if (composerImpl.C() !is J.d_2) {
            C0_2.x()
        }
        composerImpl.w()
        // p() chooses between c(nodeConstructor) and r(). nodeConstructor and the three setter
        // values read around here are reused for the column, so they are fetched only once.
        if (composerImpl.p()) {
            composerImpl.c(nodeConstructor)
        } else {
            composerImpl.r()
        }
        val setMeasurePolicy = o0.e_2.a_2.f_4
        q0_2.j(composerImpl, setMeasurePolicy, rowMeasurePolicy)
        val setLocalMap = o0.e_2.a_2.e_4
        q0_2.j(composerImpl, setLocalMap, rowLocalMap)
        val setKeyHash = o0.e_2.a_2.i
        // The key hash is written only when p() is true or when i() differs from rowKeyHash.
        // Otherwise the stored value is left as it is.
        if (composerImpl.p() || composerImpl.i() != rowKeyHash) {
            composerImpl.v(rowKeyHash)
            composerImpl.F(setKeyHash, rowKeyHash)
        }
        X_2.e(0, rowMaterializer, Q0_2(composerImpl), composerImpl, 2058660585)
        // The dot is always 8f in size. Only its background, chosen below, depends on the message.
        val dotModifier = androidx.compose.foundation.layout.f_2.i(companion, 8f)
        composerImpl.h(372585549)
        // Dot marking a message that has not been confirmed yet
        val dotBackground: androidx.compose.ui.e_2
        // A confirmed message gets companion, so the dot keeps its size but has no clip and no
        // fill. Context, the example-mode flag and ContextColors are read only for unconfirmed
        // messages.
        if (model.attributes.isConfirmed) {
            dotBackground = companion
        } else {
            val clipped = B0.m_2.k(companion, C.g_2.a)
            // Both values are cast with as. A value of another type throws ClassCastException
            // instead of falling back to a default.
            val context = composerImpl.G(M_2.b_4) as Context
            val isExampleMode = composerImpl.G(p0_2.a_5) as Boolean
            val solidColorStability = r_2.j
            val themeColors = ThemeColor.values()
            h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isExampleMode) {
                h0.c_2.f(ContextColors.primaryColor(context))
            }
            // In example mode the dot uses a fixed constant. Otherwise it takes
            // ContextColors.secondaryColor(context) through h0.c_2.f.
            val dotColor = if (isExampleMode) h0.c_2.h(4294198070L) else h0.c_2.f(ContextColors.secondaryColor(context))
            if (isExampleMode) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ContextColors.tertiaryColor(context))
            }
            // The fill is applied on top of the clipped modifier, so it follows the C.g_2.a shape.
            dotBackground = q_2.d(clipped, r_2(dotColor), Z.F_2.a)
        }
        // This call closes the group opened with 372585549. Both branches of the isConfirmed check
        // reach it, so the group stays balanced either way.
        composerImpl.A()
        // dotModifier comes first in the chain, so the 8f size is set before the background.
        x.j_2.a(dotModifier.r(dotBackground), composerImpl, 0)
        val eyeCatchUrl = model.attributes.eyeCatchUrl
        // The three painters are fetched in this fixed order and passed to the image call in the
        // same order.
        val placeholder = PainterUtils.rememberPainter(ThumbnailPlaceholder, composerImpl)
        val errorPainter = PainterUtils.rememberPainter(ThumbnailError, composerImpl)
        val fallback = PainterUtils.rememberPainter(ThumbnailFallback, composerImpl)
        val contentScale = m0.f_2.a_2.a
        val thumbnailSize = androidx.compose.foundation.layout.f_2.i(companion, 60f)
        val smallSize = 4f
        // The thumbnail is 60f and clipped with a 4f shape. The same 4f builds the border shape
        // and the column spacing.
        var thumbnailModifier = B0.m_2.k(thumbnailSize, C.g_2.a(smallSize))
        val borderWidth = 1f
        val colors = s_2.F(composerImpl)
        val colorStability = r_2.j
        // borderWidth is always 1f, so only the result of J0.e_2.d(1f, 0f) decides whether the
        // outline border is added. The border colour comes from colors.outline.
        if (!J0.e_2.d(borderWidth, 0f)) {
            val borderShape = C.g_2.a(smallSize)
            thumbnailModifier = K3.a_2.e(thumbnailModifier, borderWidth, colors.outline, borderShape)
        }
        // eyeCatchUrl is passed as it is, with no check here. The three painters and contentScale
        // are passed with it, and 299056, 6 and 15296 are the flag words.
        B6.a_2.d(eyeCatchUrl, thumbnailModifier, placeholder, errorPainter, fallback, null, null, null, null, contentScale, 0.0f, null, 0, composerImpl, 299056, 6, 15296)
        // The column stacks title and date 4f apart. Its modifier comes from z0_2.a on a bare
        // companion.
        val columnArrangement = x.d_2.g(smallSize)
        val columnModifier = z0_2.a(companion)
        composerImpl.h(-483455358)
        val columnMeasurePolicy = p_2.a(columnArrangement, U.b_2.a_2.j, composerImpl)
        composerImpl.h(-1323940314)
        // Repeats the row's node sequence for the column, with the column's own key hash, local
        // map and materializer, while reusing nodeConstructor and the setters read for the row.
        val columnKeyHash = composerImpl.y()
        val columnLocalMap = composerImpl.q()
        val columnMaterializer = w_2.b(columnModifier)
        if (composerImpl.C() !is J.d_2) {
            C0_2.x()
        }
        composerImpl.w()
        if (composerImpl.p()) {
            composerImpl.c(nodeConstructor)
        } else {
            composerImpl.r()
        }
        q0_2.j(composerImpl, setMeasurePolicy, columnMeasurePolicy)
        q0_2.j(composerImpl, setLocalMap, columnLocalMap)
        if (composerImpl.p() || composerImpl.i() != columnKeyHash) {
            composerImpl.v(columnKeyHash)
            composerImpl.F(setKeyHash, columnKeyHash)
        }
        X_2.e(0, columnMaterializer, Q0_2(composerImpl), composerImpl, 2058660585)
        val shopMessageTitle = model.attributes.shopMessageTitle
        // Typography scale; only the style handed to the text is kept
        val fontSize = A1.d_2.A(16)
        val defaultTextStyle = v0.A_2.d
        val platformStyle = v0.s_2(false)
        val lineHeightDefaults = G0.f_2.c
        val lineHeightAlignment = G0.f_2.a_2.b
        val lineHeightStyle = G0.f_2(0, lineHeightAlignment)
        val baseStyle = v0.A_2(0L, 0L, null, 0L, 0L, null, platformStyle, lineHeightStyle, 15204351)
        A1.d_2.p(fontSize)
        // Keeps only bits 32–39 of the packed fontSize long. Each scale entry below receives these
        // bits together with fontSize.
        val fontSizeType = fontSize and 0xff00000000L
        val normalWeight = A0.A_2.W
        // The entries pair a factor from 2.0f down to 0.625f with 1.6f or 1.4f. The normal-weight
        // entries come first, then the bold ones.
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 1.125f, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 0.625f, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        val boldWeight = A0.A_2.Y
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 1.125f, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        // The title uses the bold entry with factor 0.875f and 1.6f.
        val titleStyle = B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 0.625f, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
        A1.d_2.p(fontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
        val titleColors = s_2.F(composerImpl)
        // The title fills the row width and uses textPrimary. The two arguments set to 2 and the
        // flag words 48, 3120 and 55288 are the only values changed from the date text's call.
        g3_2.b(
            shopMessageTitle,
            androidx.compose.foundation.layout.f_2.f(companion),
            titleColors.textPrimary,
            0L,
            null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            titleStyle, composerImpl, 48, 3120, 55288
        )
        val sentAt = model.attributes.sentAt
        // sentAt is formatted with DateFormats.format. Its first argument is the string u_2.x
        // returns for the given resource id.
        val sentAtText = DateFormats.format(u_2.x(2131886201, composerImpl), sentAt)
        // The date builds its own base style from a new size of 16 instead of reusing the title's,
        // so editing one style leaves the other unchanged.
        val dateFontSize = A1.d_2.A(16)
        val datePlatformStyle = v0.s_2(false)
        val dateLineHeightStyle = G0.f_2(0, lineHeightAlignment)
        val dateBaseStyle = v0.A_2(0L, 0L, null, 0L, 0L, null, datePlatformStyle, dateLineHeightStyle, 15204351)
        A1.d_2.p(dateFontSize)
        val dateFontSizeType = dateFontSize and 0xff00000000L
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        // The date uses the normal-weight entry with factor 0.75f and 1.6f. This entry multiplies
        // J0.l_2.c(dateFontSize) by 0.75f directly instead of calling scaleTextUnit.
        val dateStyle = B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(dateFontSize) * 0.75f, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, dateFontSize, dateFontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(dateFontSize) * 1.5f, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(dateFontSize) * 0.75f, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(dateBaseStyle)
        A1.d_2.p(dateFontSize)
        B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, dateFontSize, dateFontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(dateBaseStyle)
        // The date text has no modifier and reads textSecondary through a new call to s_2.F.
        g3_2.b(
            sentAtText,
            null,
            s_2.F(composerImpl).textSecondary,
            0L,
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            dateStyle, composerImpl, 0, 0, 65530
        )
        // These eight calls unwind the column first and then the row, in reverse of the h, h, w
        // and X_2.e calls that opened each one. Adding or removing an opening call requires a
        // matching change here.
        composerImpl.A()
        composerImpl.B()
        composerImpl.A()
        composerImpl.A()
        composerImpl.A()
        composerImpl.B()
        composerImpl.A()
        composerImpl.A()
        val scope = composerImpl.X()
        if (scope != null) {
            // Unlike the other three functions, this one registers through scope.c. It passes
            // companion instead of the modifier, then changed and 1.
            scope.c(ComposeCallLambda(this, model, onClick, companion, changed, 1))
        }
    }

    /**
     * Draws the empty state: a filling box modified through A0.e_2.N and A0.e_2.G, holding a
     * column with 20f spacing. The column contains the ic_history icon and a text.
     */
    fun EmptyMessages(modifier: androidx.compose.ui.e_2?, composer: J.h_2, changed: Int) {
        val composerImpl = composer.u(1102718760)
        val resultModifier: androidx.compose.ui.e_2?
        if (((changed or 6) and 0xb) == 2 && composerImpl.x()) {
            composerImpl.g()
            resultModifier = modifier
        } else {
            val companion = androidx.compose.ui.e_2.a_2.x
            val composerDefaults = A_2.a_5
            val boxModifier = A0.e_2.N(
                androidx.compose.foundation.layout.f_2.d(companion),
                A0.e_2.G(composerImpl)
            )
            composerImpl.h(733328855)
            val boxMeasurePolicy = x.j_2.c(U.b_2.a_2.a, false, composerImpl)
            composerImpl.h(-1323940314)
            // Builds the same node sequence as MessageItem, but reads the key hash from N, the
            // local map from O() and the insert flag from M.
            val boxKeyHash = composerImpl.N
            val boxLocalMap = composerImpl.O()
            o0.e_2.R.javaClass
            val nodeConstructor = o0.e_2.a_2.b_4
            val boxMaterializer = w_2.b(boxModifier)
            // The applier is read once and checked for both the box and the column.
            val applier = composerImpl.a
            if (applier !is J.d_2) {
                C0_2.x()
            }
            composerImpl.w()
            if (composerImpl.M) {
                composerImpl.c(nodeConstructor)
            } else {
                composerImpl.r()
            }
            val setMeasurePolicy = o0.e_2.a_2.f_4
            q0_2.j(composerImpl, setMeasurePolicy, boxMeasurePolicy)
            val setLocalMap = o0.e_2.a_2.e_4
            q0_2.j(composerImpl, setLocalMap, boxLocalMap)
            val setKeyHash = o0.e_2.a_2.i
            // When M is true or e0() differs from the stored hash, R1.c_2.a receives the hash
            // twice together with setKeyHash.
            if (composerImpl.M || composerImpl.e0() != boxKeyHash) {
                R1.c_2.a(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            X_2.e(0, boxMaterializer, Q0_2(composerImpl), composerImpl, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            val horizontalAlignment = U.b_2.a_2.k
            val columnArrangement = x.d_2.g(20f)
            // boxScope.a places the column inside the box using U.b_2.a_2.c, and the column
            // centres its children with U.b_2.a_2.k.
            val columnModifier = boxScope.a(companion, U.b_2.a_2.c)
            composerImpl.h(-483455358)
            val columnMeasurePolicy = p_2.a(columnArrangement, horizontalAlignment, composerImpl)
            composerImpl.h(-1323940314)
            val columnKeyHash = composerImpl.N
            val columnLocalMap = composerImpl.O()
            val columnMaterializer = w_2.b(columnModifier)
            if (applier !is J.d_2) {
                C0_2.x()
            }
            composerImpl.w()
            if (composerImpl.M) {
                composerImpl.c(nodeConstructor)
            } else {
                composerImpl.r()
            }
            q0_2.j(composerImpl, setMeasurePolicy, columnMeasurePolicy)
            q0_2.j(composerImpl, setLocalMap, columnLocalMap)
            if (composerImpl.M || composerImpl.e0() != columnKeyHash) {
                R1.c_2.a(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            X_2.e(0, columnMaterializer, Q0_2(composerImpl), composerImpl, 2058660585)
            // The icon painter comes from R.drawable.ic_history through s0.c_2.a. It is passed
            // with null as the second argument and flag words 56 and 124.
            K_2.a(s0.c_2.a(R.drawable.ic_history, composerImpl), null, null, null, 0.0f, null, composerImpl, 56, 124)
            val emptyText = u_2.x(2131886225, composerImpl)
            val context = composerImpl.G(M_2.b_4) as Context
            val isExampleMode = composerImpl.G(p0_2.a_5) as Boolean
            val solidColorStability = r_2.j
            val themeColors = ThemeColor.values()
            // textColor is always this fixed constant. None of the example-mode or ContextColors
            // branches below changes it.
            val textColor = h0.c_2.h(4283256141L)
            h0.c_2.h(4289967027L)
            h0.c_2.h(4288716960L)
            h0.c_2.h(4281545523L)
            h0.c_2.h(4288059030L)
            h0.c_2.h(4291546059L)
            h0.c_2.h(4293388263L)
            h0.c_2.h(4294111986L)
            if (!isExampleMode) {
                h0.c_2.f(ContextColors.primaryColor(context))
            }
            if (isExampleMode) {
                h0.c_2.h(4294198070L)
            } else {
                h0.c_2.f(ContextColors.secondaryColor(context))
            }
            if (isExampleMode) {
                h0.c_2.h(4281545523L)
            } else {
                h0.c_2.f(ContextColors.tertiaryColor(context))
            }
            // Typography scale; only the style handed to the text is kept
            val fontSize = A1.d_2.A(16)
            val defaultTextStyle = v0.A_2.d
            val platformStyle = v0.s_2(false)
            val lineHeightDefaults = G0.f_2.c
            val lineHeightAlignment = G0.f_2.a_2.b
            val lineHeightStyle = G0.f_2(0, lineHeightAlignment)
            val baseStyle = v0.A_2(0L, 0L, null, 0L, 0L, null, platformStyle, lineHeightStyle, 15204351)
            A1.d_2.p(fontSize)
            val fontSizeType = 0xff00000000L and fontSize
            val normalWeight = A0.A_2.W
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 1.125f, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            // The empty text uses the normal-weight entry with factor 0.75f and 1.6f.
            val messageStyle = B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 0.625f, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, fontSize, fontSizeType), normalWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            val boldWeight = A0.A_2.Y
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(2.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.5f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.125f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 1.125f, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(1.0f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.875f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.75f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, A1.d_2.L(J0.l_2.c(fontSize) * 0.625f, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.6f).d(baseStyle)
            A1.d_2.p(fontSize)
            B0.m_2.J(v0.A_2(0L, HashHelpers.scaleTextUnit(0.625f, fontSize, fontSizeType), boldWeight, 0L, 0L, null, null, null, 16777209), 1.4f).d(baseStyle)
            g3_2.b(
                emptyText,
                null,
                textColor,
                0L,
                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                messageStyle, composerImpl, 0, 0, 65530
            )
            // The two identical l0_2.f calls close the column first and then the box. They must
            // stay paired with the two layouts opened above.
            l0_2.f(composerImpl, false, true, false, false)
            l0_2.f(composerImpl, false, true, false, false)
            resultModifier = companion
        }
        val scope = composerImpl.X()
        if (scope != null) {
            // B1_2 receives changed, 1, this and the modifier recorded above.
            scope.d = B1_2(changed, 1, this, resultModifier)
        }
    }

    /**
     * Chooses the screen for the list. Its slots are items (0xe), messageItemsHolder (0x70),
     * listState (0x380), lazyListState (0x1c00), modifier (0x6000, always set) and this (0x70000).
     * messageItemsHolder becomes MessageList's click handler, and listState becomes the error
     * screen's action handler.
     */
    fun MessageListContent(
        messageItems: Q1.c_2<*>,
        messageItemsHolder: MessageClickHandler,
        listState: ErrorActionHandler,
        lazyListState: y.F_2,
        modifier: androidx.compose.ui.e_2?,
        composer: J.h_2,
        changed: Int
    ) {
        val composerImpl = composer.u(-1195056777)
        var dirty: Int
        if ((changed and 0xe) == 0) {
            dirty = (if (composerImpl.D(messageItems)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composerImpl.n(messageItemsHolder)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composerImpl.n(listState)) 256 else 128)
        }
        // lazyListState is tested with D and gives 2048 or 1024. The modifier slot is always set,
        // and the receiver this is then tested with D in its own slot.
        var dirtyFlags = (if ((changed and 0x1c00) == 0) dirty or (if (composerImpl.D(lazyListState)) 2048 else 1024) else dirty) or 0x6000
        if ((changed and 0x70000) == 0) {
            dirtyFlags = dirtyFlags or (if (composerImpl.D(this)) 131072 else 65536)
        }
        val resultModifier: androidx.compose.ui.e_2?
        if ((0x5b6db and dirtyFlags) == 74898 && composerImpl.x()) {
            composerImpl.g()
            resultModifier = modifier
        } else {
            val companion = androidx.compose.ui.e_2.a_2.x
            val composerDefaults = A_2.a_5
            // Content follows the refresh load state of the paged items
            val refreshState = messageItems.e().a
            // The list counts as empty only when messageItems.d() returns 0.
            val isEmpty = messageItems.d() == 0

            // While refreshing, items that are already loaded stay visible. The loading indicator
            // replaces them only when there are none.
            if (refreshState == D_2.b_2.b) {
                composerImpl.h(1085359690)
                if (isEmpty) {
                    composerImpl.h(1085359735)
                    // Moves the modifier slot down into the indicator's second slot and adds 6.
                    // With only 0x6000 set, this gives 48 | 6 = 54.
                    ThemeBarKt.LoadingIndicator(companion, composerImpl, ((dirtyFlags shr 9) and 0x70) or 6, 0)
                    composerImpl.U(false)
                } else {
                    composerImpl.h(1085359815)
                    val itemsStability = Q1.c_2.e
                    // The flags are remapped to MessageList's slots: bits 10–12 move down to 0x70,
                    // messageItemsHolder's bits 4–6 move up to 0x380, and the receiver's bits move
                    // to 0xe000. For example, an unchanged lazyListState (1024) becomes 16.
                    MessageList(
                        messageItems,
                        lazyListState,
                        messageItemsHolder,
                        null,
                        composerImpl,
                        (dirtyFlags and 0xe) or 8 or ((dirtyFlags shr 6) and 0x70) or ((dirtyFlags shl 3) and 0x380) or ((dirtyFlags shr 3) and 0xe000)
                    )
                    composerImpl.U(false)
                }
                composerImpl.U(false)
            } else if (refreshState is D_2.c_2) {
                composerImpl.h(1085360121)
                if (isEmpty) {
                    composerImpl.h(1085360156)
                    // Moves the receiver's slot into EmptyMessages' second slot. For example,
                    // 65536 shifted right by 12 gives 16.
                    EmptyMessages(null, composerImpl, (dirtyFlags shr 12) and 0x70)
                    composerImpl.U(false)
                } else {
                    composerImpl.h(1085360223)
                    val itemsStability = Q1.c_2.e
                    MessageList(
                        messageItems,
                        lazyListState,
                        messageItemsHolder,
                        null,
                        composerImpl,
                        (dirtyFlags and 0xe) or 8 or ((dirtyFlags shr 6) and 0x70) or ((dirtyFlags shl 3) and 0x380) or ((dirtyFlags shr 3) and 0xe000)
                    )
                    composerImpl.U(false)
                }
                composerImpl.U(false)
            } else if (refreshState is D_2.a_2) {
                composerImpl.h(1085360536)
                val errorScreen = ErrorScreen
                // The error carried in refreshState.b is passed to L4.b_2.j and, together with the
                // Context read just after, to L4.b_2.g. Their results fill the fourth and fifth
                // arguments of the error screen.
                val errorFlag = L4.b_2.j(refreshState.b)
                val context = composerImpl.G(M_2.b_4) as Context
                // listState is the sixth argument, so shifting its bits 7–9 left by 9 puts them in
                // 0x70000. For example, 128 becomes 65536, and 0x180000 is always added.
                errorScreen.Content(
                    null, false, false, errorFlag, L4.b_2.g(refreshState.b, context), listState,
                    composerImpl, ((dirtyFlags shl 9) and 0x70000) or 0x180000, 7
                )
                composerImpl.U(false)
            } else {
                // Any other state emits nothing but still opens and closes its own keyed group,
                // like every other branch.
                composerImpl.h(1085360805)
                composerImpl.U(false)
            }
            // As in the other functions, the restart object stores companion when the body ran and
            // the caller's modifier when it was skipped.
            resultModifier = companion
        }

        val scope = composerImpl.X()
        if (scope != null) {
            // The restart object gets the original changed value and all five parameters in
            // declaration order.
            scope.d = MessageListContentRecompose(
                this,
                messageItems,
                messageItemsHolder,
                listState,
                lazyListState,
                resultModifier,
                changed
            )
        }
    }
}
