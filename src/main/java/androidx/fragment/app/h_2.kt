package androidx.fragment.app

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.b_2
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

/**
 * The launcher a fragment gets from registering for an activity result; `a(input)` launches.
 * It hands every call on to the launcher the fragment registered.
 */
class h_2(private val delegate: ActivityResultLauncher<Any?>) : b_2<Any?>() {
    override val contract: ActivityResultContract<Any?, *>
        get() = delegate.contract

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = delegate.launch(input, options)

    override fun unregister() = delegate.unregister()

    /** Launches with [input], as `launch(input)`. */
    fun a(input: Any?) = launch(input)
}

/**
 * `registerForActivityResult(contract, callback)` in the argument order the compiled fragments
 * use (a callback of any result type the contract's result fits, such as the merged Java
 * callbacks); must run while the fragment is being created.
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> Fragment.X(callback: ActivityResultCallback<in O>, contract: ActivityResultContract<I, O>): h_2 =
    h_2(registerForActivityResult(contract, callback as ActivityResultCallback<O>) as ActivityResultLauncher<Any?>)
