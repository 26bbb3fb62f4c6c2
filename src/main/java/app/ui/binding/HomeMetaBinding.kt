/*
 * Binds a HomeViewModel, set through setListener, to a swipe-to-refresh list, an included error
 * text and a dimension on the list view. Setting the listener, calling invalidateAll or changing a
 * registered LiveData each set a bit in mDirtyFlags, and data binding then calls executeBindings.
 * That method takes and clears the bits under a lock, reads the matching LiveData, registers it
 * again under its field id and updates only the affected views. The adapter is refilled only when
 * a listener is present, and every home entry becomes a HomeTailItem after the builder's items.
 * RefreshHandler turns a pull-to-refresh into load on the current view model.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.DimensionBindings
import app.home.HomeItemsBuilder
import app.home.HomeTailItem
import app.home.HomeViewModel
import app.startup.ComposeHelpers
import com.xwray.groupie.GroupAdapter
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeMetaBinding
(_bindingComponent: Any?,
 _root: View,
 errorText: TextBinding,
 recyclerView: RecyclerView,
 refreshLayout: SwipeRefreshLayout)
    : RecyclerRefreshBinding2(_bindingComponent, _root, errorText, recyclerView, refreshLayout) {

    // Created the first time a non-null listener is bound and then kept, so later passes only
    // change which view model it calls.
    var refreshListener: RefreshHandler? = null

    // Bits 0x1 to 0x20 stand for local field ids 0 to 5, 0x40 for a new listener and 0x80 for a
    // full rebind; they are only touched under the lock on this, so bits set during a pass survive
    // until the next one.
    var mDirtyFlags: Long = 0
    // 0x80 matches every mask used in executeBindings, so the next pass redoes all views; for
    // example 0x80 and 0xd0 is 0x80, so the dimension is applied again. The included text binding
    // is invalidated as well.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        text.invalidateAll()
        requestRebind()
    }


    // Pending while any own bit is set or the included text binding has work, so both are flushed
    // in one pass.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (text.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Gives the included binding the same lifecycle owner so its LiveData observers start and stop
    // together with this binding's.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        text.setLifecycleOwner(lifecycleOwner)
    }

    // Routes a change from an observed value to the handler for its local id; ids 1 to 5 match the
    // ids used with updateLiveDataRegistration. A true result makes data binding schedule a
    // rebind, while an unknown id yields false.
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

    // Like the five handlers below, this reacts only to BR._all, setting one bit and returning
    // true; other field ids are ignored.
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

    // Sets 0x40, which every mask in executeBindings includes, so the next pass reads all LiveData
    // from the new view model, registers each again and rebinds the refresh listener;
    // requestRebind only schedules it.
    override fun setListener(listener: HomeViewModel?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        // binding variable id of the view model
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // True only for a non-null Throwable; a missing LiveData, as when no listener is set, counts
    // as no error.
    private fun isHandlerModelIsError(handlerModelIsError: LiveData<Throwable?>?)
    : Boolean {
        return handlerModelIsError?.value != null
    }

    // Called only when bit 0x2000 is set, and that bit is set only after a non-null error was read
    // from this LiveData in the same pass. ComposeHelpers turns the error into text using the root
    // view's context.
    private fun getErrorMsg(handlerModelIsError: LiveData<Throwable?>?)
    : String? {
        val error = handlerModelIsError?.value
        return ComposeHelpers.getErrorMessage(error!!, root.context)
    }

    // A null LiveData or null value reads as false, so the empty state stays hidden until true is
    // posted.
    private fun isHandlerModelShowEmpty(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    // Same null handling: the refresh spinner shows only for an explicit true.
    private fun isHandlerModelIsLoading(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    private fun getHandlerModelHome(handlerModelIsError: LiveData<out HomeWithMetaModel?>?)
    : HomeWithMetaModel? {
        return handlerModelIsError?.value
    }

    // Returns the first of two dimensions from rv's resources when hasImportent is true, and the
    // second otherwise.
    private fun getHeightNormal(hasImportent: Boolean): Float {
        if (hasImportent)
            return rv.resources.getDimension(2131099820)

        return rv.resources.getDimension(2131100264)
    }

    // Copies and clears mDirtyFlags in one locked step, so changes that arrive mid-pass set new
    // bits for the next pass instead of being lost, then applies only the parts whose masks match.
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // The null and false defaults are never written to views by themselves, because each write
        // is guarded by the same mask that assigns its value.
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

        // One read of the listener, so the whole pass uses a single view model.
        val handler2 = listener
        // 0xfe is every bit from 0x2 to 0x80; if none is set, nothing is read here and all guarded
        // writes below are skipped.
        if ((dirtyFlags and 0xfeL) != 0L) {

            if ((dirtyFlags and 0xc2L) != 0L) {
                // Registering under id 1 sends later changes back through onFieldChange as bit
                // 0x2; a null LiveData, as with no listener, removes the previous observer for
                // that id.
                handlerModelIsError = handler2?.errorLive
                updateLiveDataRegistration(1, handlerModelIsError)

                // Adds 0x2000 when an error is present, so the message is built only then; for
                // example 0x42 with an error becomes 0x2042.
                isErrorhandlerModel = isHandlerModelIsError(handlerModelIsError)
                if ((dirtyFlags and 0xc2L) != 0L) {
                    if (isErrorhandlerModel) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
            }

            // Only on a new listener or a full rebind. With no listener the local stays null, so
            // setOnRefreshListener below clears the swipe callback.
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
            // Registered under id 2; the model's value is read only in the adapter step below.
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
            // Banner visibility under id 4 decides the dimension; a missing value counts as false
            // and picks the second dimension.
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
        // With an error the text becomes the built message; without one it is cleared, so a
        // message from an earlier error is replaced.
        if ((dirtyFlags and 0xc2L) != 0L) {
            getErrorMsgHandlerModelIsErrorAndroidStringEmpty = if (isErrorhandlerModel) getErrorMsgHandlerModelIsError else ""
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // The included layout is shown or hidden only by the empty-state flag; its text is
            // written separately below.
            this.text.root.visibility = if (isShowEmptyHandlerModel) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.text.setText(getErrorMsgHandlerModelIsErrorAndroidStringEmpty)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // Passes the dimension chosen by getHeightNormal to DimensionBindings for rv.
            DimensionBindings.setDimension((this.rv), handlerModelIsHasImportentEtcDimen330persentetc)
        }
        if ((dirtyFlags and 0xc4L) != 0L && handler2 != null) {
            // Runs only when a listener is set.
            val handler1 = handler2
            // A null model leaves the adapter's current items as they are.
            val homeModel = getHandlerModelHome(handlerModelHome)

            if (homeModel != null) {
                // The adapter receives the builder's items followed by one HomeTailItem per entry,
                // so three entries add three HomeTailItem after them. rv's adapter must already be
                // a GroupAdapter, since update is reached through a cast.
                val homeItems = HomeItemsBuilder.buildItems(homeModel, handler1)

                homeModel.value.forEach { homeItems.add(HomeTailItem(handler1, it)) }

                (this.rv.adapter as GroupAdapter<*>).update(homeItems)
            }
        }
        if ((dirtyFlags and 0xc0L) != 0L) {
            // Installs the prepared RefreshHandler, or null when no listener is set.
            this.refreshLayout.setOnRefreshListener(refreshListenerOnRefreshViewR);
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The spinner follows loadingLive and is off when no listener is set.
            this.refreshLayout.setRefreshing(isLoadingHandlerModel);
        }

        // Runs the included text binding's pending work in this pass, right after its text and
        // visibility were set.
        text.executePendingBindings()
    }

    // Calls load on the view model assigned during the last pass that had a listener. The lateinit
    // value is set before the instance is ever installed, because instances are created only for a
    // non-null listener.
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
