package sc.stamp.briralix.data

import sc.stamp.briralix.data.type.UserCouponStatus
import java.io.Serializable
import java.util.Date

/**
 * A coupon handed to the user; [usedAt] is set once it has been used (it is then history). [code]
 * is the code the user may copy, [shopifyShareableLink] a shop link that applies the coupon, and
 * [isUnread] marks a coupon the user has not opened yet. Serializable, so the list hands it to the
 * detail screen in the navigation arguments ("user_coupon").
 */
data class UserCoupon(
    val id: String,
    val title: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val expiredAt: Date? = null,
    val status: UserCouponStatus = UserCouponStatus.AVAILABLE,
    val usedAt: Date? = null,
    val code: String? = null,
    val shopifyShareableLink: String? = null,
    val isUnread: Boolean = false,
) : Serializable
