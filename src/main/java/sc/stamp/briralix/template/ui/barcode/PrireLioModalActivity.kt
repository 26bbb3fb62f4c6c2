/*
 * Modal activity that displays a PrireLioDescription through a navigation graph under a toolbar.
 * onCreate inflates the toolbar layout, reads the description from the launching intent and
 * finishes at once if it is missing. Otherwise it installs the toolbar, builds the nav graph plus
 * included graphs and starts it with the description as argument. It then registers a destination
 * listener and sets open and close transitions. finish always applies the default transition after
 * closing.
 */
package sc.stamp.briralix.template.ui.barcode

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import prirelio.PrireLioModalDestinationListener
import app.ui.binding.ToolbarBinding2
import common.NavGraphs
import app.ui.listeners.ToolbarClickDispatcher
import sc.stamp.briralix.model.PrireLioDescription
import util.TransitionType
import util.applyDefaultTransition
import util.overrideTransition

class PrireLioModalActivity : AppCompatActivity() {
    lateinit var binding: ToolbarBinding2
    companion object {
        @JvmField
        val defaultCode = 0
    }
    lateinit var navController: NavController

    override fun finish() { super.finish()
        applyDefaultTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) { enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val layoutInflater = getLayoutInflater()
        val binding = DataBindingUtil.inflate<ToolbarBinding2>(layoutInflater, 2131427359, null, false)
        setContentView(binding.root)
        this.binding = binding
        val intent = getIntent()
        val description = h0.c_2.A(intent, "sc.stamp.briralix.template.barcode_card_description") as PrireLioDescription?
        if (description == null) { finish()
            return } else { setSupportActionBar(this.binding.toolbar) }
        this.binding.toolbar.setNavigationOnClickListener(ToolbarClickDispatcher(3, this))
        navController = K3.a_2.B(this)
        val graph = navController.getNavInflater().inflate(2131689476)
        NavGraphs.includeGraphs(graph, navController.getNavInflater())
        // The description becomes the start destination's prireLioDescription argument.
        navController.setGraph(graph, bundleOf("prireLioDescription" to description))
        navController.addOnDestinationChangedListener(PrireLioModalDestinationListener(this, description))
        overrideTransition(TransitionType.OPEN, 2130772009, 2130772008)
        overrideTransition(TransitionType.CLOSE, 2130772008, 2130772012)
    }
}
