package orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.google.gson.Gson
import sc.stamp.briralix.R
import sc.stamp.briralix.data.Order

/**
 * From the order list to the detail of [order]. The order goes along as JSON under `order`
 * (the detail screen reads it back with [orderFrom]).
 */
data class OrderDetailDirections(val order: Order) : NavDirections {
    override val actionId: Int get() = R.id.action_orderListFragment_to_orderDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply { putString(ORDER_KEY, Gson().toJson(order)) }

    companion object {
        const val ORDER_KEY = "order"

        /** The order that [arguments] carry, or null. */
        @JvmStatic
        fun orderFrom(arguments: Bundle?): Order? =
            arguments?.getString(ORDER_KEY)?.let { Gson().fromJson(it, Order::class.java) }
    }
}
