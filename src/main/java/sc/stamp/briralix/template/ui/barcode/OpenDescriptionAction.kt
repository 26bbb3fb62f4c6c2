/*
 * Zero-argument function reference bound to a PrireLioFragment: it reads a string resource from
 * the fragment and navigates to the description destination with that text as its argument.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package sc.stamp.briralix.template.ui.barcode

import androidx.navigation.fragment.findNavController
import prirelio.PrireLioDescriptionDirection
import kotlin.jvm.internal.FunctionReferenceImpl

class OpenDescriptionAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Unit> {
    override fun invoke() {
        val fragment = (receiver as PrireLioFragment)
        val description = fragment.getString(2131886567)
        val action = PrireLioDescriptionDirection(description = description)
        // findNavController throws IllegalStateException when the fragment is not inside a
        // NavHost.
        fragment.findNavController().navigate(action)
    }
}
