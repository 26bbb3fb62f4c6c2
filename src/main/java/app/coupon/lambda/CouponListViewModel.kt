/*
 * Turns repository calls into a paged flow of available user coupons. The Pager makes a
 * CouponPagingSource for each load generation; it fetches one page per call and maps the response
 * into Paging results.
 */
package app.coupon.lambda

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn

import kotlinx.coroutines.flow.Flow

import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.source.UserCouponRepository
import sc.stamp.briralix.data.type.UserCouponStatus

class CouponListViewModel(
    val userCouponRepository: UserCouponRepository,
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so later collectors, for example after a
     * configuration change, reuse them instead of reloading.
     */
    val coupons: Flow<PagingData<UserCoupon>> = getPager().flow.cachedIn(viewModelScope)

    /**
     * Ten items per page, with no placeholders, and a fresh source every time the previous one is
     * invalidated.
     */
    private fun getPager(): Pager<Int, UserCoupon> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = { CouponPagingSource(userCouponRepository) }
    )

    class CouponPagingSource(
        val userCouponRepository: UserCouponRepository,
        val status: UserCouponStatus = UserCouponStatus.AVAILABLE,
    ) : PagingSource<Int, UserCoupon>() {

        // Always returns 1, so a refresh restarts from the first page wherever the list was
        // scrolled.
        override fun getRefreshKey(state: PagingState<Int, UserCoupon>): Int {
            return 1
        }

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, UserCoupon> {
            val page = params.key ?: 1
            // Load from repository with pagination
            val result = userCouponRepository.getUserCoupons(status, page)

            // When hasNext is true the page advances; for example page 3 gives nextKey 4. Any
            // other value gives null and ends appending. prevKey is always null, so loading only
            // runs forward, and a failed Result becomes LoadResult.Error.
            return result.fold(
                onSuccess = { response ->
                    val nextKey = when (response.hasNext) {
                        true -> page + 1
                        else -> null
                    }

                    LoadResult.Page(
                        data = response.data.map { it.attributes },
                        prevKey = null,
                        nextKey = nextKey
                    )
                },
                onFailure = { LoadResult.Error(it) }
            )
        }
    }
}
