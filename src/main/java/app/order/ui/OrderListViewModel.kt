/*
 * Exposes the mini app's orders as a paged Flow. Pager creates an OrdersPagingSource, which
 * requests numbered pages of 40 from OrderRepository, and cachedIn keeps the loaded pages in
 * viewModelScope so that collecting the flow again does not restart loading.
 */
package app.order.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import app.briralix.Briralix as BriraLixSdk

import kotlinx.coroutines.flow.Flow

import sc.stamp.briralix.data.Order
import sc.stamp.briralix.data.source.OrderRepository

class OrderListViewModel(
    val orderRepository: OrderRepository,
) : ViewModel() {
    /**
     * The mini app id is read from the SDK config once, when the view model is created.
     */
    val miniAppId: String = BriraLixSdk.config().miniApp.id

    val pagingData: Flow<PagingData<Order>> = Pager(PagingConfig(pageSize = 40)) {
        OrdersPagingSource(orderRepository, miniAppId)
    }.flow.cachedIn(viewModelScope)

    class OrdersPagingSource(
        private val orderRepository: OrderRepository,
        private val miniAppId: String
    ) : PagingSource<Int, Order>() {
        // A refresh always restarts at page 1, so an invalidation reloads the list from the top
        // and not around the scroll position.
        override fun getRefreshKey(state: PagingState<Int, Order>): Int {
            return 1
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
            // The first load has no key and starts at page 1. When hasNext is true on page 2,
            // nextKey becomes 3. prevKey is always null, so paging only moves forward, and a
            // failure becomes LoadResult.Error.
            val page = params.key ?: 1
            return orderRepository.getOrders(
                miniAppId = miniAppId,
                page = page,
            ).fold(
                onSuccess = { data ->
                    LoadResult.Page(
                        data = data.data.map { it.attributes },
                        nextKey = if (data.hasNext) (page + 1) else null,
                        prevKey = null
                    )
                },
                onFailure = {
                    LoadResult.Error(it)
                }
            )
        }
    }
}
