package app.barcode.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import components.composeWith
import exception.getErrorMessage
import prirelio.HomeMetaBanner
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data

/**
 * The membership card screen (code as barcode, points, rank) as the compiled screens call it:
 * each entry takes a composer and changed flags and draws the card with [HomeMetaBanner]'s
 * point-card parts, so both card screens look the same.
 */
object PointCardScreen {

    /** What the card screen shows; [data] is the card loaded so far, if any. */
    sealed class UiState {
        abstract val data: Data<PointCard>?

        /** Nothing loaded yet; the screen starts a load. */
        object Empty : UiState() {
            override val data: Data<PointCard>? get() = null
        }

        /** A load runs; the previous card (if any) stays shown. */
        class Loading(override val data: Data<PointCard>?) : UiState()

        /** The card as loaded. */
        class Loaded(override val data: Data<PointCard>) : UiState()

        /** The card with its rank details asked for (copy and history wait until closed). */
        class Ready(override val data: Data<PointCard>) : UiState()

        /** The load failed; [data] is the card shown before, if any. */
        class Error(override val data: Data<PointCard>?, val throwable: Throwable) : UiState()
    }

    /**
     * The screen for [state]: a spinner until a card exists, the card (with an error dialog over
     * it after a failed reload), or the error screen when there is no card to show.
     */
    @Composable
    fun Content(
        state: UiState,
        onCopy: (String) -> Unit,
        onClickPointHistory: () -> Unit,
        onClickRank: (Data<PointCard>) -> Unit,
        onClickLink: (String, String) -> Unit,
        onClose: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier,
    ) {
        val data = state.data
        val onClickPoint: (Data<PointCard>) -> Unit = { card -> onClickLink(card.attributes.name, card.link) }
        when {
            state is UiState.Error && data == null -> {
                val errorData = (state.throwable as? BriralixApiException)?.errorData
                components.ErrorScreen.Content(
                    modifier = modifier,
                    isAuth = errorData?.isAuth ?: false,
                    message = errorData?.detail ?: getErrorMessage(state.throwable, LocalContext.current),
                    onClickButton = onRetry,
                )
            }
            data == null -> HomeMetaBanner.LoadingIndicator(modifier)
            state is UiState.Error -> HomeMetaBanner.PointCardContent(
                data, errorData(state.throwable), {}, {}, onClickRank, onClickPoint, onClose, modifier,
            )
            state is UiState.Ready -> HomeMetaBanner.PointCardContent(
                data, null, {}, {}, onClickRank, onClickPoint, onClose, modifier,
            )
            else -> HomeMetaBanner.PointCardContent(
                data, null, onCopy, onClickPointHistory, onClickRank, onClickPoint, {}, modifier,
            )
        }
    }

    /** Compiled form of [Content] (state form). */
    @JvmName("ContentCompiled")
    fun Content(
        state: UiState,
        onCopy: (String) -> Unit,
        onClickPointHistory: () -> Unit,
        onClickRank: (Data<PointCard>) -> Unit,
        onClickLink: (String, String) -> Unit,
        onClose: () -> Unit,
        onRetry: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) {
        Content(state, onCopy, onClickPointHistory, onClickRank, onClickLink, onClose, onRetry, modifier)
    }

    /**
     * Compiled form of the card itself with an [error] dialog over it: copy, the point-history
     * button ([onRetry]), rank ([onLoaded]) and point ([onUpdate]) taps, and [onDismiss] for the
     * dialog.
     */
    fun Content(
        data: Data<PointCard>,
        error: ErrorData,
        onCopy: (String) -> Unit,
        onRetry: () -> Unit,
        onLoaded: (Data<PointCard>) -> Unit,
        onUpdate: (Data<PointCard>) -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) {
        HomeMetaBanner.PointCardContent(
            data, error.takeIf { it != ErrorData.EMPTY }, onCopy, onRetry, onLoaded, onUpdate, onDismiss, modifier,
        )
    }

    /** Compiled form of the whole screen for [state], with the same callbacks as [Content]. */
    fun Screen(
        state: UiState,
        onCopy: (String) -> Unit,
        onClose: () -> Unit,
        onLoaded: (Data<PointCard>) -> Unit,
        onUpdate: (Data<PointCard>) -> Unit,
        onRetry: () -> Unit,
        onDismiss: () -> Unit,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) {
        Content(
            state, onCopy, onClose, onLoaded,
            { _, _ -> }, onDismiss, onRetry, modifier,
        )
        val data = state.data
        if (data != null && state is UiState.Loaded) onUpdate(data)
    }

    /** Compiled form of the full-size box the card screen draws [content] in. */
    fun Container(
        modifier: Modifier,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        flags: Int,
        changed: Int,
    ) = composeWith(composer, flags) {
        Box(modifier.fillMaxSize()) { content(currentComposer, changed) }
    }

    /** One rank-up condition: label, the quantity still needed and its unit, right-aligned. */
    @Composable
    fun RankConditionRow(label: String, value: String, unit: String) = HomeMetaBanner.InfoText(label, value, unit)

    /** The error a failed reload shows over the card. */
    @Composable
    private fun errorData(throwable: Throwable): ErrorData =
        (throwable as? BriralixApiException)?.errorData
            ?: ErrorData(null, getErrorMessage(throwable, LocalContext.current), null, null)
}

/** A rank tap: opens the rank's description (see [DescriptionExtractor]). */
typealias ItemClickHandler = DescriptionExtractor
