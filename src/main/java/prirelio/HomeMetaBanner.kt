/*
 * Shows a point card screen driven by a view model's state flow, mapping each UiState to a loading
 * spinner, the card with its rank and point chips, the card with an error dialog, or a full error
 * screen. Screen collects the state, hands it back to the view model, shows each throwable from
 * the errors flow in a snackbar, and passes the state to UiStateContent, which picks the layout.
 * PointCardContent builds the card from bordered Chip sections. ErrorState.resolveErrorData turns
 * a stored failure into the title and detail that are shown. Screen passes clipboard copying,
 * error dismissal and reload down as callbacks.
 */
package prirelio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.ConfirmDialog
import component.ConfirmDialogButton
import component.ErrorScreen
import app.ui.PointCardView
import app.ui.invoke
import exception.getErrorMessage
import sc.stamp.briralix.BriralixApiException
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data
import theme.LocalAppTypography
import util.formatDate
import util.getThemeColor
import viewmodel.rememberViewModelFactory

/**
 * Groups the screen's composables and its UiState type, so callers reach them as
 * HomeMetaBanner.Screen, HomeMetaBanner.UiState and so on.
 */
object HomeMetaBanner {
    /**
     * Entry Point
     */
    @Composable
    fun Screen(
        viewModel: PointCardViewModel = viewModel(factory = rememberViewModelFactory()),
        onClickConfirmPointHistoryButton: () -> Unit,
        onClickRank: (Data<PointCard>) -> Unit,
        onClickPoint: (Data<PointCard>) -> Unit,
    ) {
        // Recomposes on every new state, and collection pauses while the lifecycle is below
        // STARTED.
        val dataUiState by viewModel.state.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val scaffoldState = rememberScaffoldState()

        // Keyed on Unit, so the errors flow is collected once for as long as Screen stays in
        // composition. showSnackbar suspends until the snackbar is dismissed, so the next
        // throwable is not taken from the flow until then.
        LaunchedEffect(Unit) {
            viewModel.errors.collect { throwable ->
                scaffoldState.snackbarHostState.showSnackbar(getErrorMessage(throwable, context))
            }
        }
        // Runs on first composition, and again only if viewModel.state becomes a different flow
        // object. It passes the state value read at that moment.
        LaunchedEffect(viewModel.state) {
            viewModel.onUiStateChanged(dataUiState)
        }

        // The scaffold's padding goes down to the content. The copy callback puts the text on the
        // system clipboard as plain text, using the same text as the clip label.
        Scaffold(scaffoldState = scaffoldState) { padding ->
            UiStateContent(
                uiState = dataUiState,
                onCopy = { text ->
                    val clipboardManager =
                        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboardManager.setPrimaryClip(ClipData.newPlainText(text, text))
                },
                onClickConfirmPointHistoryButton = onClickConfirmPointHistoryButton,
                onClickRank = onClickRank,
                onClickPoint = onClickPoint,
                onClose = { viewModel.dismissError() },
                onClickErrorAction = { viewModel.reload() },
                modifier = Modifier.padding(padding),
            )
        }
    }

    /**
     * 表示状態。
     */
    sealed class UiState {
        /**
         * Loading and ThrowableState default this to null, while Loaded and ErrorWithData require
         * it. dataOrNull returns it for Loaded, Ready and every ErrorState, but returns null for
         * Loading even when Loading was built with data.
         */
        abstract val data: Data<PointCard>?

        /** 表示中のデータ。ローディング中は null */
        fun dataOrNull(): Data<PointCard>? = when (this) {
            is Loaded -> data
            is Ready -> data
            is ErrorState -> data
            else -> null
        }

        /** 初期ロード */
        class Loading(override val data: Data<PointCard>? = null) : UiState()

        /** 初期ロード完了 */
        class Ready(override val data: Data<PointCard>?) : UiState()

        /** 再取得済 (dataあり) */
        class Loaded(override val data: Data<PointCard>) : UiState()

        /** 取得失敗 */
        abstract class ErrorState(
            val errorData: ErrorData?,
            val throwable: Throwable?,
        ) : UiState() {
            /**
             * Both subclasses below pass errorData as null, so each needs a non-null throwable.
             * For example, ThrowableState() built with its defaults fails here with
             * IllegalArgumentException.
             */
            init {
                require(!(errorData == null && throwable == null)) {
                    "errorData and throwable are null"
                }
            }

            /**
             * Resolution order: explicit errorData first, then the errorData carried by an
             * BriralixApiException, then a fallback. The fallback has only detail set, taken from
             * the throwable's message, and the other fields are null.
             */
            fun resolveErrorData(context: Context): ErrorData =
                errorData
                    ?: (throwable as? BriralixApiException)?.errorData
                    ?: ErrorData(
                        null,
                        throwable?.let { getErrorMessage(it, context) },
                        null,
                        null,
                    )
        }

        /** 取得失敗だが前回データあり */
        class ErrorWithData(
            override val data: Data<PointCard>,
            throwable: Throwable?,
        ) : ErrorState(errorData = null, throwable = throwable)

        /** 取得失敗(既存データなし) */
        class ThrowableState(
            override val data: Data<PointCard>? = null,
            throwable: Throwable? = null,
        ) : ErrorState(null, throwable = throwable)
    }

    /**
     * Chooses the layout for the current state. Only Loaded wires the copy and point-history
     * callbacks, so in Ready and ErrorWithData those controls do nothing. Any other UiState
     * subtype draws nothing.
     */
    @Composable
    fun UiStateContent(
        uiState: UiState,
        onCopy: (String) -> Unit,
        onClickConfirmPointHistoryButton: () -> Unit,
        onClickRank: (Data<PointCard>) -> Unit,
        onClickPoint: (Data<PointCard>) -> Unit,
        onClose: () -> Unit,
        onClickErrorAction: () -> Unit,
        modifier: Modifier,
    ) {
        when (uiState) {
            is UiState.Loading -> LoadingIndicator(modifier)

            /*
            -------------------------------------------------------------
            初期表示、データなしならローディング
            -------------------------------------------------------------
            */
            is UiState.Ready -> {
                val data = uiState.data
                if (data == null) {
                    // Ready without data looks the same as Loading.
                    LoadingIndicator(modifier)

                } else {
                    PointCardContent(
                        data = data,
                        errorData = null,
                        onClickCopyButton = {},
                        onClickConfirmPointHistoryButton = {},
                        onClickRank = onClickRank,
                        onClickPoint = onClickPoint,
                        onDismissErrorDialog = {},
                        modifier = modifier
                    )
                }

            }

            /*
                -------------------------------------------------------------
                再読み込み、データあり
                -------------------------------------------------------------
                */
            is UiState.Loaded -> {
                val data = uiState.data
                PointCardContent(
                    data = data,
                    errorData = null,
                    onClickCopyButton = onCopy,
                    onClickConfirmPointHistoryButton = { onClickConfirmPointHistoryButton() },
                    onClickRank = onClickRank,
                    onClickPoint = onClickPoint,
                    onDismissErrorDialog = {},
                    modifier = modifier
                )
            }

            /*
                -------------------------------------------------------------
                取得失敗、データあり
                -------------------------------------------------------------
                */
            is UiState.ErrorWithData -> {
                // The context is needed because the fallback message is built from the throwable.
                // The dialog's dismiss action is onClose, which Screen routes to
                // viewModel.dismissError.
                val errorData = uiState.resolveErrorData(LocalContext.current)
                PointCardContent(
                    data = uiState.data,
                    errorData = errorData,
                    onClickCopyButton = {},
                    onClickConfirmPointHistoryButton = {},
                    onClickRank = onClickRank,
                    onClickPoint = onClickPoint,
                    onDismissErrorDialog = onClose,
                    modifier = modifier
                )
            }

            /*
            -------------------------------------------------------------
            取得失敗、データなし
            -------------------------------------------------------------
            */
            is UiState.ThrowableState -> {
                val auth = uiState.resolveErrorData(LocalContext.current).isAuth
                val detail = uiState.resolveErrorData(LocalContext.current).detail
                // When the resolved detail is null, a string resource is shown instead. The button
                // calls onClickErrorAction, which Screen routes to viewModel.reload.
                ErrorScreen.Content(
                    showButton = true,
                    isAuth = auth,
                    message = detail ?: stringResource(2131886117),
                    onClickButton = onClickErrorAction,
                )
            }

            else -> {}
        }
    }


    @Composable
    fun PointCardContent(
        data: Data<PointCard>,
        errorData: ErrorData?,
        onClickCopyButton: (String) -> Unit,
        onClickConfirmPointHistoryButton: () -> Unit,
        onClickRank: (Data<PointCard>) -> Unit,
        onClickPoint: (Data<PointCard>) -> Unit,
        onDismissErrorDialog: () -> Unit,
        modifier: Modifier,
    ) {
        // isRankVisible gates only the clickable rank chip. The rank detail chip further down
        // depends solely on rank being non-null, so it can appear even when isRankVisible is
        // false.
        val pointCard = data.attributes
        val rankVisible = pointCard.isRankVisible

        // Vertical scrolling keeps the stacked chips, expiry line and button reachable when they
        // are taller than the screen.
        Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
            Spacer(modifier = Modifier.size(24.dp))
            // The card view receives the copy callback directly, so PointCardView decides what
            // text is copied and when.
            PointCardView(
                pointCard,
                onClickCopyButton,
                Modifier.padding(horizontal = 40.dp)
            )
            Spacer(modifier = Modifier.padding(top = 27.dp))
            Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                if (rankVisible) {
                    // A click passes the whole Data wrapper, not only its attributes, so the
                    // caller gets everything the card was built from.
                    Chip(
                        modifier = Modifier.clickable { onClickRank(data) }
                    ) {
                        RankChipContent(pointCard)
                    }
                    Spacer(modifier = Modifier.size(15.dp))
                }

                Chip(
                    modifier = Modifier.clickable { onClickPoint(data) }
                ) {
                    PointChipContent(pointCard)
                }
                // This gap is added whether or not the rank detail chip follows.
                Spacer(modifier = Modifier.size(15.dp))
                val rank = pointCard.rank
                if (rank != null) {
                    Chip {
                        RankDetailContent(rank)
                    }
                    Spacer(modifier = Modifier.size(15.dp))
                }

                val expiresAt = pointCard.expiresAt
                if (expiresAt != null) {
                    // Shows the label resource followed by the expiry date, formatted as a
                    // four-digit year, a two-digit month and a two-digit day separated by dots.
                    // The line is left out entirely when expiresAt is null.
                    Text(
                        text = stringResource(2131886256) + formatDate("yyyy.MM.dd", expiresAt),
                        modifier = Modifier.fillMaxWidth(),
                        color = Color(0xFF4D4D4D),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                }
                Spacer(modifier = Modifier.size(15.dp))
                // Calls the point-history callback, which UiStateContent only connects in the
                // Loaded state.
                ConfirmDialogButton(
                    text = stringResource(2131886150),
                    onClick = { onClickConfirmPointHistoryButton() },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 42.dp),
                )

                Spacer(modifier = Modifier.size(0.dp, 30.dp))
            }
        }

        // Drawn after the Column, so the dialog sits over the card. onDismissErrorDialog is passed
        // as both the first and third arguments, so the same caller action runs through either
        // one.
        if (errorData != null) {
            ConfirmDialog(
                onDismissErrorDialog,
                stringResource(2131886146),
                onDismissErrorDialog,
                title = errorData.title,
                detail = errorData.detail,
            )
        }
    }

    @Composable
    fun LoadingIndicator(
        modifier: Modifier,
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            // The theme color comes from getThemeColor with the current context and is read by
            // Color as a packed ARGB value.
            val context = LocalContext.current
            // プレビュー時は固定色、実行時はテーマ色
            val color = if (LocalInspectionMode.current) {
                Color(0xFFF44336)
            } else {
                Color(getThemeColor(context))
            }
            // The indicator has no progress value, so it spins until the state changes away from
            // loading.
            CircularProgressIndicator(
                color = color,
            )
        }
    }

    /**
     * JvmStatic lets Java callers use HomeMetaBanner.Logo directly rather than going through the
     * object instance.
     */
    @JvmStatic
    @Composable
    fun Logo(
        modifier: Modifier = Modifier,
    ) {
        // A null contentDescription marks the 14dp icon as decorative, so accessibility services
        // skip it.
        Icon(
            painter = painterResource(2131165365),
            contentDescription = null,
            modifier = modifier.size(14.dp),
            tint = colorResource(2131034243),
        )

    }

    /**
     * Wraps content in a Card outlined by a 1dp border with 5dp rounded corners. The caller's
     * modifier comes first in the chain, so a clickable passed in responds across the whole
     * bordered card.
     */
    @Composable
    fun Chip(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        Card(
            modifier = modifier.border(1.dp, colorResource(2131034164), RoundedCornerShape(5.dp)),
            content = content,
        )
    }

    /**
     * Lays out a label, a value and a unit with fixed widths for the value and unit. Rows stacked
     * together therefore line their values and units up in columns.
     */
    @JvmStatic
    @Composable
    fun InfoText(
        label: String,
        value: String,
        unit: String,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The weighted spacer takes the spare width and pushes the three texts to the row's
            // end.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = label,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Right,
            )
            // The value sits right-aligned in a 50dp slot, so values in stacked rows end at the
            // same edge next to their units.
            Text(
                text = value,
                modifier = Modifier.width(50.dp),
                textAlign = TextAlign.Right,
                style = LocalAppTypography.current.valueTextStyle,
            )
            // Keeps a 5dp gap between the value and its 10dp unit slot.
            Spacer(modifier = Modifier.size(5.dp))
            Text(
                text = unit,
                modifier = Modifier.width(10.dp),
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

}
