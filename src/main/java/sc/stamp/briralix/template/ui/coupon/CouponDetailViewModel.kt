package sc.stamp.briralix.template.ui.coupon

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import settings.AppSettings
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.data.source.UserCouponRepository
import sc.stamp.briralix.data.type.UserCouponStatus
import sc.stamp.briralix.template.ui.coupon.CouponMainScreen.CouponUiState
import java.util.Date

/**
 * Holds one coupon for the detail screen: loads it (the nav graph passes "user_coupon" or only
 * "user_coupon_id"), marks it read and uses it through [userCouponRepository]. Using a coupon
 * moves it to the history on the backend.
 */
class CouponDetailViewModel(
    private val userCouponRepository: UserCouponRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /** Written by the screen too, which steps Loaded → Unread → Opened. */
    val mutableUiState: MutableStateFlow<CouponUiState> = MutableStateFlow(initialState(savedStateHandle))
    val uiState: StateFlow<CouponUiState> = mutableUiState

    /** The app's display settings, which the screen provides to its content. */
    val appSettings: AppSettings.Snapshot = AppSettings.instance.current()

    /** Ids of the coupons opened on this screen, with how many times each was opened. */
    private val readCounts = mutableMapOf<String, Int>()

    init {
        (mutableUiState.value as? CouponUiState.Loading)?.let { loadUserCoupon(it.couponId, null) }
    }

    /**
     * Fetches the coupon by [couponId]; with a [coupon] already shown this is a refresh. The
     * backend lists coupons by status, so the usable list is searched first, then the history.
     */
    fun loadUserCoupon(couponId: String, coupon: UserCoupon?) {
        mutableUiState.value = if (coupon != null) CouponUiState.Refreshing(couponId, coupon) else CouponUiState.Loading(couponId)
        viewModelScope.launch {
            findCoupon(couponId).fold(
                onSuccess = { found ->
                    mutableUiState.value = when {
                        found.status == UserCouponStatus.USED -> CouponUiState.Used(found)
                        found.expiredAt?.before(Date()) == true -> CouponUiState.Expired(found)
                        coupon == null -> CouponUiState.Loaded(found)
                        else -> CouponUiState.Opened(found)
                    }
                },
                onFailure = { mutableUiState.value = CouponUiState.Failed(couponId, coupon, it) }
            )
        }
    }

    /** Records that the user opened [coupon] ([count] times) and shows it as read. */
    suspend fun markCouponAsRead(coupon: UserCoupon, count: Int) {
        readCounts[coupon.id] = (readCounts[coupon.id] ?: 0) + count
        if (mutableUiState.value.couponId == coupon.id) {
            mutableUiState.value = CouponUiState.Opened(coupon.copy(isUnread = false))
        }
    }

    /** Uses [coupon] after the user confirmed it on the screen's form, with the [staffCode] typed there. */
    fun consumeCoupon(coupon: UserCoupon, staffCode: String?) = use(coupon, staffCode)

    /** Uses [coupon] straight away, for coupons that need no staff code (a code or shop link to use online). */
    fun consumeCouponWithoutUserApproval(coupon: UserCoupon) = use(coupon, null)

    /** Back to showing the coupon after a used or failed state was acknowledged. */
    fun setUiStateAsLoaded() {
        val state = mutableUiState.value
        val coupon = state.coupon
        mutableUiState.value = when {
            coupon == null -> CouponUiState.Error(state.couponId)
            coupon.status == UserCouponStatus.USED -> CouponUiState.Used(coupon)
            else -> CouponUiState.Opened(coupon)
        }
    }

    private fun use(coupon: UserCoupon, staffCode: String?) {
        mutableUiState.value = CouponUiState.Hidden(coupon)
        viewModelScope.launch {
            userCouponRepository.useCoupon(coupon.id, staffCode).fold(
                onSuccess = { mutableUiState.value = CouponUiState.Consumed(it.attributes.copy(id = coupon.id)) },
                onFailure = { mutableUiState.value = CouponUiState.Failed(coupon.id, coupon, it) }
            )
        }
    }

    private suspend fun findCoupon(couponId: String): Result<UserCoupon> = runCatching {
        for (status in UserCouponStatus.entries) {
            var page = 1
            while (true) {
                val response = userCouponRepository.getUserCoupons(status, page).getOrThrow()
                response.data.firstOrNull { it.id == couponId }?.let { return@runCatching it.attributes.copy(id = it.id) }
                if (!response.hasNext) break
                page++
            }
        }
        throw NoSuchElementException("No coupon $couponId")
    }

    private companion object {
        /** A coupon passed in is shown at once; an id alone is loaded; nothing leaves the screen idle. */
        fun initialState(handle: SavedStateHandle): CouponUiState {
            val coupon = handle.get<Any?>("user_coupon") as? UserCoupon
            val id = handle.get<String>("user_coupon_id")
            return when {
                coupon != null && coupon.status == UserCouponStatus.USED -> CouponUiState.Used(coupon)
                coupon != null -> CouponUiState.Unread(coupon, 1)
                id != null -> CouponUiState.Loading(id)
                else -> CouponUiState.Idle
            }
        }
    }
}
