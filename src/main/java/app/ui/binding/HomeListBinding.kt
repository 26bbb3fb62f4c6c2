/*
 * Keeps a swipe-to-refresh home list in step with a HomeViewModel through Android data binding.
 * setHandler and invalidateAll set bits in mDirtyFlags, and each LiveData the view model exposes
 * is registered under a local field id whose change callback comes back through onFieldChange and
 * sets its own bit. executeBindings later takes and clears those bits under a lock and rewrites
 * only the views whose bits are set. The bound state covers an included error text layout, the
 * list's dimension chosen by the banner flag, the adapter items built from the home model, and the
 * refresh spinner and its listener. RefreshHandler forwards a pull-to-refresh to the current view
 * model's load.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.bindings.DimensionBindings
import app.home.Home7Item
import app.home.HomeItemsBuilder
import app.home.HomeMidItem
import app.home.HomeViewModel
import app.startup.ComposeHelpers
import com.xwray.groupie.GroupAdapter
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeListBinding
(_bindingComponent: Any?,
 _root: View,
  includedLayout: TextBinding, // for error msg
 recyclerView: RecyclerView,
 swipeRefresh: SwipeRefreshLayout)
    : ListContainerBinding(_bindingComponent, _root, includedLayout, recyclerView, swipeRefresh)
{
    // Created in executeBindings the first time a non-null handler is bound and then reused, so
    // later rebinds only change the view model it calls instead of installing a new listener
    // object.
    var refreshListener: RefreshHandler? = null

    // Pending-change bits: 0x1 through 0x20 match local field ids 0 to 5, 0x40 marks a new handler
    // and 0x80 a full rebind; every read and write holds the lock on this, so bits set while a
    // binding pass runs are kept for the next pass.
    var mDirtyFlags: Long = 0
    // Assigns 0x80, which lies inside every mask executeBindings tests (0xc2, 0xc4, 0xc8, 0xd0,
    // 0xe0, 0xc0), so the next pass rewrites every bound view; for example 0x80 and 0xc4 gives
    // 0x80, which is non-zero.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80
        }
        includedLayout?.invalidateAll()
        requestRebind()
    }


    // Reports work while any own bit is set or the included error layout still has pending
    // bindings, so the two bindings are flushed together.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (includedLayout?.hasPendingBindings()  == true) {
            return true
        }
        return false
    }

    // Passes the owner on to the included binding so its LiveData observers follow the same
    // lifecycle as this binding's.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includedLayout?.setLifecycleOwner(lifecycleOwner)
    }

    // Data binding calls this when a value registered under localFieldId changes; ids 1 to 5 are
    // the ones executeBindings passes to updateLiveDataRegistration. Returning true marks the
    // change as handled and schedules a rebind, while unknown ids return false and are ignored.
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

    // This handler and the five below it react only to a whole-object change (BR._all): each one
    // ORs in its own bit and returns true, and any other fieldId leaves the flags unchanged.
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

    // Sets 0x40, which is part of every mask in executeBindings, so a new view model causes all of
    // its LiveData to be read again, the observers to be registered again and the refresh listener
    // to be rebound; requestRebind only schedules that pass.
    override fun setHandler(handler: HomeViewModel?) {
        this.handler = handler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40
        }
        // binding variable id of the view model
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    // An error counts as present only when the LiveData holds a non-null Throwable; a null
    // LiveData, as when no handler is set, counts as no error.
    private fun isHandlerModelIsError(handlerModelIsError: LiveData<Throwable?>?)
    : Boolean {
        return handlerModelIsError?.value != null
    }

    // Reached only when bit 0x2000 is set, and executeBindings sets that bit only after it has
    // read a non-null error from this same LiveData. The text comes from ComposeHelpers, using the
    // root view's context.
    private fun getErrorMsg(handlerModelIsError: LiveData<Throwable?>?)
    : String? {
        val error = handlerModelIsError?.value
        return ComposeHelpers.getErrorMessage(error!!, root.context)
    }

    // A null LiveData or a null value reads as false, so the empty view stays hidden until the
    // view model reports true.
    private fun isHandlerModelShowEmpty(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    private fun isHandlerModelIsLoading(handlerModelIsError: LiveData<Boolean>?)
    : Boolean {
        return handlerModelIsError?.value == true
    }

    private fun getHandlerModelHome(handlerModelIsError: LiveData<out HomeWithMetaModel?>?)
    : HomeWithMetaModel? {
        return handlerModelIsError?.value
    }

    // Chooses between two dimensions from the list view's resources: the first when hasImportent
    // is true, the second otherwise.
    private fun getHeightNormal(hasImportent: Boolean): Float {
        if (hasImportent)
            return mboundView0.resources.getDimension(2131099820)

        return mboundView0.resources.getDimension(2131100264)
    }

    // Copies mDirtyFlags and clears it in one locked step, so any change that arrives during the
    // pass sets fresh bits for the next pass. It then reads only the LiveData whose masks match
    // and writes only the matching views.
    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        // These locals start as null or false, but each is written to a view only under the same
        // mask that assigns it, so a default is never pushed to a view whose data did not change.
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

        // Read once, so the whole pass works against a single view model reference.
        val handler2 = handler
        // 0xfe covers bits 0x2 through 0x80. When none of them is set, no LiveData is read and
        // every guarded write below is skipped.
        if ((dirtyFlags and 0xfeL) != 0L) {

            if ((dirtyFlags and 0xc2L) != 0L) {
                // Registering under id 1 makes later changes arrive through onFieldChange as bit
                // 0x2; passing null, as when no handler is set, drops the earlier observer for
                // that id.
                handlerModelIsError = handler2?.errorLive
                updateLiveDataRegistration(1, handlerModelIsError)

                // Records the error state as an extra bit so the message is built only when an
                // error exists; for example, flags 0x40 with a non-null error become 0x2040.
                isErrorhandlerModel = isHandlerModelIsError(handlerModelIsError)
                if ((dirtyFlags and 0xc2L) != 0L) {
                    if (isErrorhandlerModel) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
            }

            // Only for a new handler or a full rebind. With a null handler the local stays null,
            // and the setOnRefreshListener call below then removes the listener.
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
            // Registered under id 2 here; the model is unpacked only in the adapter update below.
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
            // Banner visibility, under id 4, chooses the dimension; a missing value counts as
            // false and selects the second one.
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
        // With an error the text gets the message built above; without one it is cleared, so a
        // message from an earlier error does not remain.
        if ((dirtyFlags and 0xc2L) != 0L) {
            getErrorMsgHandlerModelIsErrorAndroidStringEmpty = if (isErrorhandlerModel) getErrorMsgHandlerModelIsError else ""
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // The included layout's visibility follows the empty-state flag alone; the text
            // written below is set regardless of it.
            this.includedLayout?.root?.visibility = if (isShowEmptyHandlerModel) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            this.includedLayout?.text = getErrorMsgHandlerModelIsErrorAndroidStringEmpty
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
                // The !! holds because homeModelLive was read from handler2 in this same pass, so
                // a non-null model implies a non-null handler.
                val handler1 = handler2!!
                // The list given to the adapter is HomeItemsBuilder's items followed by one item
                // per entry of homeModel.value. The RecyclerView's adapter must already be a
                // GroupAdapter, because update is reached through a cast.
                val homeItems = HomeItemsBuilder.buildItems(homeModel, handler1)

                // the first two entries use the middle layout, the rest the list layout
                val items = homeModel.value.mapIndexed { i, model -> if (i < 2) HomeMidItem(handler1, model)  else Home7Item(handler1, model) }
                // For example, five entries give two HomeMidItem and then three Home7Item,
                // appended in order after the builder's items.
                homeItems.addAll(items)

                (this.mboundView0.adapter as GroupAdapter<*>).update(homeItems)
            }
        }
        // Installs the RefreshHandler prepared above on the swipe layout, or null when no handler
        // is set.
        if ((dirtyFlags and 0xc0L) != 0L) {
            this.mboundView02.setOnRefreshListener(refreshListenerOnRefreshViewR);
        }
        if ((dirtyFlags and 0xe0L) != 0L) {
            // The spinner shows only while loadingLive holds true; a null handler stops it.
            this.mboundView02.setRefreshing(isLoadingHandlerModel);
        }

        // Runs the included error binding's pending changes in this same pass, right after its
        // text and visibility were set.
        includedLayout?.executePendingBindings()
    }

    // Forwards a pull-to-refresh to load on the view model last assigned in executeBindings. The
    // lateinit value is always set before the listener is installed, because an instance is
    // created only when a handler is present.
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
         * Declares four binding slots, with the view at index 1 holding the included error_item
         * layout in slot 3.
         */
        init {
            sIncludes = ViewDataBinding.IncludedLayouts(4)

            sIncludes.setIncludes(1,
                    arrayOf("error_item"),
                    intArrayOf(3), intArrayOf(R.layout.error_item))
        }
    }
}
