/*
 * Connects a HomeViewModel to a swipe-to-refresh list through data binding, covering an included
 * error text, a dimension on the list view, the list items, and the refresh spinner and callback.
 * setHandler, invalidateAll and changes to registered LiveData record bits in mDirtyFlags under a
 * lock. executeBindings then takes and clears them, reads and registers again only the LiveData
 * whose masks match, and writes only the views tied to those bits. The items are the builder's
 * items followed by one Home6Item for each home entry. RefreshHandler passes a pull-to-refresh on
 * to load on the current view model.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.DimensionBindings
import app.home.Home6Item
import app.home.HomeItemsBuilder
import app.home.HomeViewModel
import app.startup.ComposeHelpers
import com.xwray.groupie.GroupAdapter
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeWithMetaBinding
(_bindingComponent: Any?, _root: View,
includedLayout: TextBinding,    // for error msg
    recyclerView: RecyclerView,
    swipeRefresh: SwipeRefreshLayout)
    : RefreshListBinding(_bindingComponent, _root, includedLayout, recyclerView, swipeRefresh) {

    // Built lazily on the first pass with a non-null handler and reused afterwards, so rebinding
    // changes only the view model it calls.
    var refreshListener: RefreshHandler? = null

    // 0x1 to 0x20 correspond to local field ids 0 to 5, 0x40 to a new handler and 0x80 to a full
    // rebind; every access holds the lock on this, so bits raised during a pass carry over to the
    // next.
    var mDirtyFlags: Long = 0
    // Because 0x80 falls within every mask tested in executeBindings, all views are rewritten; for
    // example 0x80 and 0xe0 is 0x80, so the spinner state is applied again. The included binding
    // is invalidated too.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        includedLayout.invalidateAll()
        requestRebind()
    }

    // Returns true while any own bit remains or the included error binding has pending work, which
    // keeps both flushing together.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Hands the same lifecycle owner to the included binding so its LiveData observation matches
    // this one's.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout.setLifecycleOwner(lifecycleOwner)
    }

    // Data binding calls this when a value observed under localFieldId changes; ids 1 to 5 are
    // those registered in executeBindings. A true result schedules a rebind, and an unrecognised
    // id returns false.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChange(`object`, fieldId)
            }
            1 -> {
                return onChangeStateModelIsError(`object`, fieldId)
            }
            2 -> {
                return onChangeStateModelHome(`object`, fieldId)
            }
            3 -> {
                return onChangeStateModelShowEmpty(`object`, fieldId)
            }
            4 -> {
                return onChangeStateModelHasImportant(`object`, fieldId)
            }
            5 -> {
                return onChangeStateModelIsLoading(`object`, fieldId)
            }
        }
        return false
    }

    // Like each handler that follows, this responds only to BR._all by setting one bit and
    // returning true; other field ids change nothing.
    private fun onChange(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeStateModelIsError(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeStateModelHome(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeStateModelShowEmpty(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    private fun onChangeStateModelHasImportant(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeStateModelIsLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    // Sets 0x40, present in every mask of executeBindings, so the next pass reads and registers
    // all LiveData of the new view model and rebinds the refresh callback; requestRebind schedules
    // that pass.
    override fun setHandler(handler: HomeViewModel?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        // binding variable id of the view model
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // True only when a non-null Throwable is held; no LiveData, as without a handler, means no
    // error.
    private fun isHandlerModelIsError(handlerModelIsError: LiveData<Throwable?>?): Boolean {
        return handlerModelIsError?.value != null
    }

    // Reached only under bit 0x2000, which is set only after a non-null error was read from this
    // LiveData in the same pass; ComposeHelpers builds the text using the root view's context.
    private fun getErrorMsg(handlerModelIsError: LiveData<Throwable?>?)
    : String? {
        val error = handlerModelIsError?.value
        return ComposeHelpers.getErrorMessage(error!!, root.context)
    }

    // Null LiveData or null value reads as false, keeping the empty state hidden until true
    // arrives.
    private fun isHandlerModelShowEmpty(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    // The spinner runs only for an explicit true; null counts as not loading.
    private fun isHandlerModelIsLoading(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    private fun getHandlerModelHome(handlerModelIsError: LiveData<out HomeWithMetaModel?>?)
    : HomeWithMetaModel? {
        return handlerModelIsError?.value
    }

    // Selects the first of two dimensions from the list view's resources when hasImportent is
    // true, otherwise the second.
    private fun getHeightNormal(hasImportent: Boolean): Float {
        if (hasImportent)
            return mboundView0.resources.getDimension(2131099820)

        return mboundView0.resources.getDimension(2131100264)
    }

    // Takes a copy of mDirtyFlags and clears it under the lock, so changes that arrive while the
    // views are written set new bits for the next pass; after that only matching parts are read
    // and written.
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // Defaults here are never applied by themselves: every write to a view sits under the same
        // mask as the assignment feeding it.
        var handlerModelIsError: LiveData<Throwable?>? = null
        var handlerModelHome: LiveData<out HomeWithMetaModel?>? = null
        var handlerModelShowEmpty: LiveData<Boolean>? = null
        var handlerModelHasImportent: LiveData<Boolean>? = null
        var handlerModelIsLoading: LiveData<Boolean>? = null
        var isErrorhandlerModel = false
        var isShowEmptyHandlerModel = false
        var handlerModelIsHasImportentEtcDimen330persentetc = 0f
        var getErrorMsgHandlerModelIsError: String? = null
        var isLoadingHandlerModel = false
        var refreshListenerOnRefreshViewR: RefreshHandler? = null

        // Captured once, so the pass works with a single view model reference throughout.
        val handler2 = handler
        // 0xfe spans 0x2 to 0x80; with none of these bits set, no LiveData is touched and every
        // guarded write below is skipped.
        if ((dirtyFlags and 0xfeL) != 0L) {

            if ((dirtyFlags and 0xc2L) != 0L) {
                // Registering under id 1 makes later changes arrive as bit 0x2 through
                // onFieldChange; null, as without a handler, detaches the earlier observer.
                handlerModelIsError = handler2?.errorLive
                updateLiveDataRegistration(1, handlerModelIsError)

                // Adds 0x2000 only when an error exists so the message is built on demand; for
                // example 0x80 with an error becomes 0x2080.
                isErrorhandlerModel = isHandlerModelIsError(handlerModelIsError)
                if ((dirtyFlags and 0xc2L) != 0L) {
                    if (isErrorhandlerModel) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
            }

            // Only for a new handler or full rebind. A null handler leaves the local null, and the
            // callback is then removed from the swipe layout below.
            if ((dirtyFlags and 0xc0L) != 0L) {

                if (handler2 != null) {
                    refreshListenerOnRefreshViewR = this.refreshListener
                    if (refreshListenerOnRefreshViewR == null) {
                        refreshListenerOnRefreshViewR = RefreshHandler()
                        this.refreshListener = refreshListenerOnRefreshViewR
                    }
                    refreshListenerOnRefreshViewR.value = handler2
                }
            }
            // Registered under id 2; the model itself is read in the adapter step below.
            if ((dirtyFlags and 0xc4L) != 0L) {

                handlerModelHome = handler2?.homeModelLive
                updateLiveDataRegistration(2, handlerModelHome)

            }
            if ((dirtyFlags and 0xc8L) != 0L) {

                handlerModelShowEmpty = handler2?.showEmptyStateLive
                updateLiveDataRegistration(3, handlerModelShowEmpty)
                isShowEmptyHandlerModel = isHandlerModelShowEmpty(handlerModelShowEmpty)
                if ((dirtyFlags and 0xc8L) != 0L) {
                    if (isShowEmptyHandlerModel) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
            }
            // Banner visibility under id 4 picks the dimension; a missing value counts as false
            // and selects the second.
            if ((dirtyFlags and 0xd0L) != 0L) {

                handlerModelHasImportent = handler2?.bannerVisible
                updateLiveDataRegistration(4, handlerModelHasImportent)

                val hasImportent = handlerModelHasImportent?.value == true
                if ((dirtyFlags and 0xd0L) != 0L) {
                    if (hasImportent) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                handlerModelIsHasImportentEtcDimen330persentetc = getHeightNormal(hasImportent)
            }
            if ((dirtyFlags and 0xe0L) != 0L) {

                handlerModelIsLoading = handler2?.loadingLive
                updateLiveDataRegistration(5, handlerModelIsLoading)

                isLoadingHandlerModel = isHandlerModelIsLoading(handlerModelIsLoading)
            }
        }
        var getErrorMsgHandlerModelIsErrorAndroidStringEmpty: String? = null
        if ((dirtyFlags and 0x2000L) != 0L) {
            getErrorMsgHandlerModelIsError = getErrorMsg(handlerModelIsError)
        }
        // The message is used when an error exists; otherwise the text is cleared, replacing any
        // message from an earlier error.
        if ((dirtyFlags and 0xc2L) != 0L) {
            getErrorMsgHandlerModelIsErrorAndroidStringEmpty = if (isErrorhandlerModel) getErrorMsgHandlerModelIsError else ""
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // Only the empty-state flag decides whether the included layout is shown; the text
            // below is written whichever way that goes.
            this.includedLayout.root.visibility = if (isShowEmptyHandlerModel) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.includedLayout.text = getErrorMsgHandlerModelIsErrorAndroidStringEmpty
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // Applies the dimension from getHeightNormal to the list view through
            // DimensionBindings.
            DimensionBindings.setDimension((this.mboundView0), handlerModelIsHasImportentEtcDimen330persentetc)
        }
        if ((dirtyFlags and 0xc4L) != 0L) {
            val homeModel = getHandlerModelHome(handlerModelHome)

            // A null model (as without a handler) leaves the adapter's current items unchanged.
            if (homeModel != null) {
                // The !! holds because homeModelLive came from handler2 in this pass, so a
                // non-null model means a non-null handler.
                val handler1 = handler2!!
                // The adapter list is the builder's items, then one Home6Item per entry in order;
                // for example four entries add four Home6Item. The list's adapter must already be
                // a GroupAdapter, because update is reached through a cast.
                val homeItems = HomeItemsBuilder.buildItems(homeModel, handler1)
                homeItems.addAll(homeModel.value.map { Home6Item(handler1, it) })

                (this.mboundView0.adapter as GroupAdapter<*>).update(homeItems)
            }
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            // Sets the prepared RefreshHandler, or null when no handler is bound.
            this.mboundView02.setOnRefreshListener(refreshListenerOnRefreshViewR)
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The refreshing indicator follows loadingLive and is off without a handler.
            this.mboundView02.setRefreshing(isLoadingHandlerModel)
        }

        // Executes the included error binding's pending changes right after its text and
        // visibility were assigned.
        includedLayout.executePendingBindings()
    }

    // Sends a pull-to-refresh to load on the view model from the last pass that had a handler. Its
    // lateinit value is always set before installation, since instances are created only for a
    // non-null handler.
    class RefreshHandler : SwipeRefreshLayout.OnRefreshListener {
        lateinit var value: HomeViewModel
        override fun onRefresh() {
            value.load()
        }
    }
    companion object {
        // layouts included in this binding
        private val sIncludes: ViewDataBinding.IncludedLayouts

        /**
         * Four binding slots, with the view at index 1 holding the included error_item layout in
         * slot 3.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(4)

            sIncludes.setIncludes(1,
                    arrayOf("error_item"),
                    intArrayOf(3), intArrayOf(R.layout.error_item))
        }
    }

}
