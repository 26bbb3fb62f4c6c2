/*
 * Describes navigation from the coupon list to the coupon detail screen. It supplies a fixed
 * action id and packs three arguments into a new Bundle on every read. The equals method comes
 * only from the userCoupon constructor property, while hashCode and toString also include the two
 * fixed fields.
 */
package app.coupon.lambda

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.R

data class CouponListToDetailAction(
    val userCoupon: UserCoupon?,
) : NavDirections {
    /**
     * Fixed for every instance, so the screen name is never read from input.
     */
    val trackingScreen: String = "クーポン詳細"
    /**
     * Always null here, so the Bundle always holds a null user_coupon_id.
     */
    val userCouponId: String? = null

    override val actionId: Int
        get() = R.id.action_couponListScreen_to_couponDetailScreen

    override val arguments: Bundle
        get() = Bundle().also { outBundle ->
            outBundle.putString("tracking_screen", trackingScreen)
            outBundle.putString("user_coupon_id", userCouponId)
            // Parcelable is checked first, so a type that implements both interfaces is always
            // stored with putParcelable. A type that implements neither makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(UserCoupon::class.java)) {
                outBundle.putParcelable("user_coupon", userCoupon as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserCoupon::class.java)) {
                outBundle.putSerializable("user_coupon", userCoupon as Serializable?)
            } else {
                throw UnsupportedOperationException("${UserCoupon::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    /**
     * userCouponId is always null and adds 0, so the hash differs only through userCoupon. A null
     * userCoupon also adds 0.
     */
    override fun hashCode(): Int =
        (trackingScreen.hashCode() * 31 + (userCouponId?.hashCode() ?: 0)) * 31 + (userCoupon?.hashCode() ?: 0)

    override fun toString(): String =
        "ActionCouponListScreenToCouponDetailScreen(trackingScreen=$trackingScreen, userCouponId=$userCouponId, userCoupon=$userCoupon)"
}
