package storesec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.util.Event
import app.briralix.Briralix
import sc.stamp.briralix.template.ui.stores_ec.StoresEcWebViewFragment

/**
 * The Stores EC web screen's state: [sessionState] the page's load progress (0–100), [urlState]
 * whether pull-to-refresh still spins, [progressState] a page to load (a session redirect),
 * [reloadEvents] asks for a reload and [errorState] a failed load, which reloads the screen's page.
 */
class WebPageModel : app.web.WebPageModel() {
    val sessionState = MutableLiveData<Int?>()
    val urlState = MutableLiveData<Boolean>()
    val progressState = MutableLiveData<String>()
    val reloadEvents = MutableLiveData<Event<Unit>>()
    val errorState = MutableLiveData<Event<Throwable>>()

    /**
     * Sends an expired session through the shop's own page for [path] on the Stores EC domain; the
     * [sessionId] names this visit, so the page starts a fresh session for it.
     */
    fun loadSessionRedirect(path: String, sessionId: String) {
        val domain = Briralix.templateAppMetaRepository.storesEcDomain ?: return
        progressState.postValue("https://$domain$path?session_id=$sessionId")
    }
}

/** The screen's view model, the same instance its `viewModels` delegate made. */
internal val StoresEcWebViewFragment.model: WebPageModel
    get() = ViewModelProvider(this, factories.viewModelFactory(this))[WebPageModel::class.java]
