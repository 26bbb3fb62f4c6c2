/*
 * One function class with three behaviours chosen by kind. Kinds 0 and 1 are composable content
 * that passes target, cast to a no-argument function, to G.F_2.c. They differ only in whether
 * IconButtonSingletons or NavigationIconSingletons supplies the content value. Any other kind
 * takes a Boolean and passes it to b0 on the result of target's b().
 */
package app.account.compose

import android.os.RemoteException
import Y3.b
import Z3.b0
import Z3.y
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.jvm.internal.Lambda

class IconButtonAndMapLambda(val kind: Int, val target: Any?) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    @OptIn(ComposeCompilerApi::class)
    override fun invoke(o: Any?, o1: Any?) {
        // kind is fixed at construction, so an instance always takes the same branch. target must
        // have the type that branch casts to, or the cast throws.
        when (kind) {
            0 -> {
                val composer = o as Composer
                // Nothing changed: skip this group.
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerMarker = J.A_2.a_5
                    val content = IconButtonSingletons.content
                    // The cast checks only that target is a Function0; generic parameters are
                    // erased, so the check is on the Function0 class alone.
                    G.F_2.c(target as () -> Unit, null, null, content, composer, 805306368, 510)
                }
            }
            1 -> {
                val composer = o as Composer
                // Nothing changed: skip this group.
                if (((o1 as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val composerMarker = J.A_2.a_5
                    val content = NavigationIconSingletons.content
                    G.F_2.c(target as () -> Unit, null, null, content, composer, 805306368, 510)
                }
            }
            else -> {
                // In this branch o is never read, and o1 must be a Boolean.
                val enabled = o1 as Boolean
                val settings = (target as Y3.a_2).b()
                try {
                    (settings.y as Z3.e_2).b0(enabled)
                } catch (e: RemoteException) {
                    // RuntimeRemoteException from the Maps library keeps the RemoteException as
                    // its cause while turning it into an unchecked exception for callers of
                    // invoke.
                    throw RuntimeRemoteException(e)
                }
            }
        }
    }
}
