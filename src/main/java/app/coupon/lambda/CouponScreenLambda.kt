/*
 * Serves as the restart block that Compose keeps for a composable, so that one composable can run
 * again by itself when its inputs change. The private constructor holds seven slots whose meaning
 * depends on kind. Each public constructor fixes which arguments fill which slots, and invoke
 * casts the slots back to the parameter types of the callee. Kinds 0 and 1 call CouponDetailState
 * content, kind 2 calls CallbackContent and any other kind calls BarcodeScreen.Content.
 */
package app.coupon.lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import barcode.BarcodeScreen
import barcode.BarcodeScreenState
import sc.stamp.briralix.data.ErrorData
import sc.stamp.briralix.data.UserCoupon
import sc.stamp.briralix.template.ui.coupon.CouponDetailState
import screen.CallbackContent

/**
 * Restart body shared by several composables: calls the one selected by [kind] again with
 * the captured arguments and the changed flags of the earlier call.
 */
class CouponScreenLambda private constructor(
    private val kind: Int,
    private val returnTo: Function<*>,
    private val isLoading: Any,
    private val owner: Any,
    private val onReservationChanged: Any,
    private val error: Any,
    private val shopId: Int,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind 2. The Modifier argument is stored in the isLoading slot and the last three
     * functions go to owner, onReservationChanged and error, in the order CallbackContent takes
     * them back.
     */
    constructor(
        returnTo: Function1<*, *>,
        isLoading: Modifier,
        owner: Function1<*, *>,
        onReservationChanged: Function1<*, *>,
        error: Function1<*, *>,
        shopId: Int,
    ) : this(2, returnTo, isLoading, owner, onReservationChanged, error, shopId)

    /**
     * The caller must pass 0 or 1, because any other kind casts owner to Function1 or
     * BarcodeScreen, and a CouponDetailState is neither.
     */
    constructor(
        owner: CouponDetailState,
        onReservationChanged: UserCoupon,
        error: Any,
        returnTo: (UserCoupon) -> Unit,
        isLoading: Modifier,
        shopId: Int,
        kind: Int,
    ) : this(kind, returnTo, isLoading, owner, onReservationChanged, error, shopId)

    constructor(
        owner: BarcodeScreen,
        onReservationChanged: BarcodeScreenState,
        returnTo: Function0<*>,
        error: Function2<*, *, *>,
        isLoading: Function2<*, *, *>,
        shopId: Int,
    ) : this(3, returnTo, isLoading, owner, onReservationChanged, error, shopId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // shopId holds the changed flags of the earlier call. The "or 1" sets the lowest bit,
        // which forces the composable to run again, and updateChangedFlags then adjusts the flags
        // for the restarted call. For example, 0b0110 becomes 0b0111 before that adjustment.
        when (kind) {
            0 -> (owner as CouponDetailState).UseCouponContent(
                onReservationChanged as UserCoupon,
                error as (UserCoupon, String) -> Unit,
                returnTo as (UserCoupon) -> Unit,
                isLoading as Modifier,
                composer,
                updateChangedFlags(shopId or 1),
            )
            1 -> (owner as CouponDetailState).ErrorContent(
                onReservationChanged as UserCoupon,
                error as ErrorData,
                returnTo as (UserCoupon) -> Unit,
                isLoading as Modifier,
                composer,
                updateChangedFlags(shopId or 1),
            )
            2 -> CallbackContent(
                returnTo as Function1<*, *>,
                isLoading as Modifier,
                owner as Function1<*, *>,
                onReservationChanged as Function1<*, *>,
                error as Function1<*, *>,
                composer,
                updateChangedFlags(shopId or 1),
            )
            else -> (owner as BarcodeScreen).Content(
                onReservationChanged as BarcodeScreenState,
                returnTo as Function0<*>,
                error as Function2<*, *, *>,
                isLoading as Function2<*, *, *>,
                composer,
                updateChangedFlags(shopId or 1),
            )
        }
    }
}
