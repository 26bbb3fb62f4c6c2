/*
 * Hosts a component screen: onCreateView returns a ComposeView whose content passes
 * ComponentScreenContent into C0_2.a. ComponentScreenContent calls back into this fragment for
 * viewModel, both launchers and navigateToLoginForDestination. The launchers are field
 * initializers, so they exist from construction, before onCreateView runs.
 */
package sc.stamp.briralix.template.ui.screen

import androidx.fragment.app.Z

import Q.setContent

import J.g
import J.x

import androidx.fragment.app.X
import A0.o
import A0.q_2
import D.C0_2
import K5.C_2
import K5.D_2
import K8.ActionComponentScreenToAuth
import K8.ComponentScreenFragmentArgs
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.J0_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.h_2
import e.c_2
import e.d_2
import sc.stamp.briralix.data.screen.content.Destination

class ComponentScreenFragment : Fragment() {
    // Navigation arguments, read lazily from the fragment's arguments bundle.
    val viewModel = L1.e_2(ComponentScreenFragmentArgs::class) {
        // Reading viewModel while X is null throws IllegalStateException naming this fragment.
        X ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    /**
     * Built from C_2(2, this) and d_2(); ComponentScreenContent hands the CheckIn code reader
     * intent to its a method.
     */
    val codeReaderLauncher = X(C_2(2, this), d_2()) as h_2

    /**
     * Passed to requestCameraPermission when the CodeReader branch finds CAMERA not granted.
     */
    val cameraPermissionLauncher = X(D_2(2, this), c_2()) as h_2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(Z()).apply {
            setViewCompositionStrategy(
                J0_2.a_2.a,
            )
            setContent(
                Q.d_2.c(
                    1277832924,
                    { composer: J.h_2, changed: Int ->
                        if ((changed and 0xb) == 2 && composer.x()) {
                            composer.g()
                        } else {
                            C0_2.a(
                                null,
                                false,
                                false,
                                null,
                                Q.d_2.b(
                                    composer,
                                    503845235,
                                    ComponentScreenContent(this@ComponentScreenFragment),
                                ),
                                composer,
                                24576,
                            )
                        }
                    },
                    true,
                ),
            )
        }
    }

    /**
     * Called from every ComponentScreenContent branch that checks isLoggedIn, when the user is
     * signed out. Only the title reaches ActionComponentScreenToAuth, so the destination's uri is
     * not passed on.
     */
    fun navigateToLoginForDestination(destination: Destination) {
        q_2.k(this).o(
            ActionComponentScreenToAuth(
                destination.title,
            ),
        )
    }
}
