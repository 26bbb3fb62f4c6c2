/*
 * Renders the paged point-transaction history. Route collects the view model's paging flow into
 * LazyPagingItems and passes it, with its retry function, to PagedContent. PagedContent chooses
 * loading, empty, list or error output from the refresh load state alone. PagedList draws one
 * TransactionItem per loaded row. Route also shows a thin progress bar above the content while a
 * refresh runs over rows already on screen.
 */
package app.pointtransaction

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import components.CommonError
import components.LoadingItem
import di.rememberViewModelFactory
import errors.errorMessage
import errors.isNetworkError
import sc.stamp.briralix.data.PointTransaction
import sc.stamp.briralix.template.R
import style.appColors
import style.appTypography
import theme.LocalAppTypography
import util.accentColorOf
import util.formatDate
import util.primaryColorOf
import util.textColorOf

/**
 * ポイント履歴画面の Composable を提供するオブジェクト。
 * Paging3 の取得状態に応じて、ローディング・エラー・空・リスト表示を出し分ける。
 */
object PointTransactionScreen {

    /**
     * 画面のルート Composable。
     * ViewModel の [PagingData] を収集し、Scaffold の中で [PagedContent] を呼ぶ。
     */
    @Composable
    fun Route(
        viewModel: PointTransactionViewModel = viewModel(factory = rememberViewModelFactory()),
    ) {
        // collectAsLazyPagingItems recomposes the screen whenever pages or load states change, so
        // hasStartedLoad and the branch chosen in PagedContent are recomputed on each change.
        val pagingItems = viewModel.pagingFlow.collectAsLazyPagingItems()
        // 既に項目を表示している状態で再読み込み中か
        val hasStartedLoad = pagingItems.run {
            // This is true only for a refresh over existing rows. For example, with 20 rows shown
            // and a refresh starting, it is true, so the bar appears while PagedContent keeps the
            // list. With 0 rows, the full-screen loader is used instead and no bar is shown.
            loadState.refresh == LoadState.Loading && itemCount > 0
        }
        // Scaffold の余白を渡して、リストがその内側に表示されるようにする
        Scaffold(
            scaffoldState = rememberScaffoldState()
        ) { padding ->
            Column(modifier = Modifier.padding(padding)) {
                if (hasStartedLoad) {
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                }
                // retry re-runs the failed load, and the error view's retry button calls it.
                PagedContent(
                    pagingItems = pagingItems,
                    refreshAction = pagingItems::retry,
                    modifier = Modifier.fillMaxSize()
                )
            }
        }
    }

    /**
     * refresh の取得状態と件数に応じて、ローディング・空メッセージ・リスト・エラーを出し分ける。
     */
    @Composable
    fun PagedContent(
        pagingItems: LazyPagingItems<PointTransaction>,
        refreshAction: () -> Unit,
        modifier: Modifier,
    ) {
        // This counts the rows already held, so the output depends on both this count and the
        // refresh state.
        val empty = pagingItems.itemCount == 0
        // Only the refresh state is checked here. Append and prepend states never change the
        // branch, so a failed next-page load leaves the list as it is.
        when (val refresh = pagingItems.loadState.refresh) {
            LoadState.Loading -> {
                if (empty) {
                    LoadingItem(modifier = modifier)
                } else {
                    PagedList(pagingItems = pagingItems, modifier = modifier)
                }
            }

            is LoadState.NotLoading -> {
                if (empty) {
                    EmptyItem(modifier = modifier)
                } else {
                    PagedList(pagingItems = pagingItems, modifier = modifier)
                }
            }

            is LoadState.Error -> {
                // An error replaces the whole content, even rows already loaded. The network flag
                // and the message both come from the throwable that the paging source returned in
                // LoadResult.Error.
                CommonError.ErrorContent(
                    isNetworkError = refresh.error.isNetworkError(),
                    message = refresh.error.errorMessage(LocalContext.current),
                    onRetry = refreshAction
                )
            }
        }
    }

    /**
     * 履歴が0件のときのメッセージを中央に表示する。
     */
    @Composable
    fun EmptyItem(
        modifier: Modifier,
    ) {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            val text = stringResource(R.string.point_transaction_empty)
            val style = LocalAppTypography.current.base
            val context = LocalContext.current
            val isInspectionMode = LocalInspectionMode.current
            // テーマ色を解決する（プレビュー中は端末側の色を参照しない）。文字色は固定色を使う
            if (!isInspectionMode) {
                primaryColorOf(context)
                accentColorOf(context)
                textColorOf(context)
            }
            // The text uses a fixed dark grey instead of a theme color, so the message looks the
            // same in every theme.
            Text(
                text = text,
                style = style.copy(color = Color(0xFF333333))
            )
        }
    }

    /**
     * Paging3 のリストを表示する。1件ごとに [TransactionItem] を表示。
     */
    @Composable
    fun PagedList(
        pagingItems: LazyPagingItems<PointTransaction>,
        modifier: Modifier,
    ) {
        LazyColumn(
            modifier = modifier,
        ) {
            // Reading pagingItems[index] tells Paging which row is being shown, and this triggers
            // the next page load as the end of the list gets near. A null row, such as a
            // placeholder, draws nothing.
            items(count = pagingItems.itemCount) { index ->
                pagingItems[index]?.let { item ->
                    TransactionItem(item, Modifier.fillMaxWidth())
                }
            }
        }
    }

    /**
     * ポイント履歴1件を表示する Row。
     * 左: 説明と日時（縦並び）、右: ポイント（差分は [PointTransaction.pointsAsString] の文言）。
     */
    @Composable
    fun TransactionItem(
        transaction: PointTransaction,
        modifier: Modifier
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the description column all the width left after the points text.
            // The points stay at the right edge at their natural width, and long descriptions
            // wrap.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = transaction.description,
                    style = appTypography().body.copy(color = appColors().textPrimary),
                )
                // The pattern gives a four-digit year, two-digit month and day, and 24-hour time
                // to the minute.
                Text(
                    text = formatDate(
                        "yyyy/MM/dd HH:mm",
                        transaction.occurredAt
                    ),
                    style = appTypography().caption.copy(color = appColors().textSecondary)
                )
            }
            // The shown text is the format string resource with pointsAsString substituted as its
            // argument.
            Text(
                text = stringResource(
                    R.string.point_transaction_list_format,
                    transaction.pointsAsString
                ),
                style = appTypography().body.copy(color = appColors().textPrimary)
            )
        }
    }

}
