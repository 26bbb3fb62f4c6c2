/*
 * Supplies the point-transaction history as a cached paging flow. The view model builds a Pager
 * whose factory creates a new PointTransactionPagingSource for the configured app id each time the
 * paging data is invalidated. Each source loads numbered pages from the repository, starting at
 * page 1.
 */
package app.pointtransaction

import P1.p0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import config.Misc
import kotlinx.coroutines.flow.Flow
import sc.stamp.briralix.data.PointTransaction
import sc.stamp.briralix.data.source.PointTransactionRepository

/**
 * ポイント履歴一覧を Paging3 で取得する ViewModel。
 * [Pager] に [PointTransactionPagingSource] を渡す。
 */
class PointTransactionViewModel(private val pointTransactionRepository: PointTransactionRepository) :
    ViewModel() {

    /**
     * Read once when the view model is built, then reused by every paging source it creates.
     */
    private val appId = Misc.instance.config().miniApp.id

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a recreated screen collects them again
     * instead of reloading from page 1.
     */
    val pagingFlow: Flow<PagingData<PointTransaction>> = Pager(
        config = p0_2(),
        pagingSourceFactory = { PointTransactionPagingSource(pointTransactionRepository, appId) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Paging3 用の PagingSource。ページ番号で一覧を取得し、[sc.stamp.briralix.data.PointTransaction] 一覧を読み込む。
     * 次ページの有無はレスポンスの hasNext で制御し、エラー時は [LoadResult.Error] を返す。
     */
    class PointTransactionPagingSource(
        private val pointTransactionRepository: PointTransactionRepository,
        private val miniAppId: String,
    ) : PagingSource<Int, PointTransaction>() {

        // After invalidation, the refresh restarts at page 1 rather than at the scroll position.
        override fun getRefreshKey(state: PagingState<Int, PointTransaction>): Int? =
            1 // 常に1ページ目から取得する

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PointTransaction> {
            // The first load has no key, so it requests page 1.
            val nextPage = params.key ?: 1

            // On success, each row's attributes become a PointTransaction. For example, page 3
            // with hasNext true gives nextKey 4, and hasNext false gives null, which stops
            // appending. prevKey is always null, so nothing is ever prepended. On failure the
            // error becomes LoadResult.Error, which the screen shows as a refresh error on the
            // first load.
            return pointTransactionRepository.getPointTransactions(miniAppId, nextPage)
                .fold(
                    onSuccess = { res ->
                        LoadResult.Page(
                            data = res.data.map { it.attributes as PointTransaction },
                            prevKey = null, // prevKeyは実装しない
                            nextKey = if (res.hasNext) nextPage + 1 else null
                        )
                    },
                    onFailure = { error ->
                        LoadResult.Error(error)
                    }
                )
        }
    }
}
