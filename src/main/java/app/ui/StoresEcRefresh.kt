package app.ui

import androidx.lifecycle.Observer
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/** The Stores EC screen's refresh observer: [MultiCallbackLambda] kind 2 on [fragment]. */
fun MultiCallbackLambda(fragment: StoresEcWebViewFragment): Observer<Boolean> =
    Observer { MultiCallbackLambda(2, fragment).invoke(it) }
