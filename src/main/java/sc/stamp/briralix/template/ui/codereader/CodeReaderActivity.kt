package sc.stamp.briralix.template.ui.codereader

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.briralix.Briralix
import app.startup.ComposeHelpers
import app.ui.binding.ScannerBinding
import app.ui.products.CallbackLambda
import kotlinx.coroutines.launch
import sc.stamp.briralix.template.R
import sc.stamp.briralix.template.ui.TemplateActivity
import scanner.ScannerState
import support.DismissAction
import util.requestCameraPermission
import z8.CodeReaderType

/**
 * Reads a code with the camera (the layout's DecoratedBarcodeView hands each decoded code to the
 * bound [ScannerState]) and acts on the first one. In check-in mode ([CodeReaderType.CHECKIN], as
 * the component screen asks) it checks in at the shop through the CheckinRepository and returns
 * the Checkin under [EXTRA_CHECKIN], which the opener shows as a dialog; in card mode (the
 * default, the others menu's "load physical card") it links the scanned card number to the
 * account through the CardRepository. A failure shows its error and scanning goes on.
 */
class CodeReaderActivity : AppCompatActivity() {
    private lateinit var binding: ScannerBinding

    /** Whether a request runs; the progress dialog follows it. */
    private val loading = MutableLiveData(false)

    private val type: CodeReaderType
        get() = intent.getSerializableExtra(EXTRA_TYPE) as? CodeReaderType ?: CodeReaderType.PHYSICAL_CARD

    /** Asked for when the camera is not allowed yet; the camera opens on the resume that follows. */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission(cameraPermission)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.code_reader_activity)
        binding.setState(ScannerState(::onCode))
        val progress = CallbackLambda(5, this)
        loading.observe(this, Observer<Boolean> { progress(it) })
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeView.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    private fun onCode(code: String) {
        loading.value = true
        lifecycleScope.launch {
            val locator = Briralix.serviceLocator
            val result = when (type) {
                CodeReaderType.CHECKIN -> locator.checkinRepository.checkin(code)
                    .map { Intent().putExtra(EXTRA_CHECKIN, it) }
                CodeReaderType.PHYSICAL_CARD -> locator.cardRepository.registerPhysicalCard(Briralix.config.miniAppId, code)
                    .map { Intent() }
            }
            loading.value = false
            result.onSuccess {
                setResult(RESULT_OK, it)
                finish()
            }.onFailure {
                ComposeHelpers.showErrorForActivity(this@CodeReaderActivity, it, DismissAction { binding.state?.resume() }, 0)
            }
        }
    }

    companion object {
        const val EXTRA_TYPE = "sc.stamp.briralix.template.intent_code_reader_type"
        const val EXTRA_CHECKIN = "sc.stamp.briralix.template.intent_checkin"

        /**
         * Opens the reader in card mode. From the main activity its answer comes back to the
         * activity's result handler ([TemplateActivity.codeReaderLauncher]).
         */
        @JvmStatic
        fun start(activity: Activity) {
            val intent = Intent(activity, CodeReaderActivity::class.java)
            if (activity is TemplateActivity) activity.codeReaderLauncher.launch(intent) else activity.startActivity(intent)
        }
    }
}
