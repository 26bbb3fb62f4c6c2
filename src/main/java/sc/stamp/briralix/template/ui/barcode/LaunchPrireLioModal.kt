/*
 * Two-argument function reference bound to a PrireLioFragment that opens PrireLioModalActivity for
 * a title and description. Both strings go into a PrireLioDescription carried as an intent extra,
 * and the activity starts with the transition from startActivityWithTransition.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package sc.stamp.briralix.template.ui.barcode

import android.content.Intent
import kotlin.jvm.internal.FunctionReferenceImpl
import sc.stamp.briralix.model.PrireLioDescription
import util.startActivityWithTransition

class LaunchPrireLioModal(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<String, String, Unit> {
    override fun invoke(title: String, description: String) {
        val activity = (receiver as PrireLioFragment).getActivity()
        // A fragment not attached to an activity has none, so the call then does nothing.
        if (activity != null) {
            val cardDescription = PrireLioDescription(title, description)
            val intent = Intent(activity, PrireLioModalActivity::class.java)
            // This key must match the one PrireLioModalActivity reads, or the modal finishes
            // immediately.
            intent.putExtra("sc.stamp.briralix.template.barcode_card_description", cardDescription)
            activity.startActivityWithTransition(intent)
        }
    }
}
