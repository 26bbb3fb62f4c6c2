/*
 * Binds a home screen view model to a swipe-to-refresh list layout that includes an error header.
 * In executeBindings, each observed LiveData is registered under a slot number. When one of them
 * changes, onFieldChange maps the slot to a handler that sets bit 1 << slot in dirtyFlags and
 * returns true. executeBindings then takes and clears the flags under the lock and re-reads only
 * the LiveData whose masks match. It pushes the results to the header, the list padding, the
 * adapter and the refresh layout. setListener sets bit 0x40 and invalidateAll sets 0x80; both bits
 * fall inside every mask, so either call re-reads every value and re-registers every observer.
 */
package app.ui.binding

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.home.HomeHeaderItem
import app.home.HomeItem
import app.home.HomeItemsBuilder
import app.home.HomeViewModel
import app.startup.ComposeHelpers
import app.ui.adapters.DimensionBindings
import com.xwray.groupie.GroupAdapter
import sc.stamp.briralix.BR
import sc.stamp.briralix.R
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeBinding : RecyclerRefreshBinding {
    companion object {
        /**
         * Declares one included layout, error_item. It sits under the view at bindings index 1 and
         * is stored at index 3 of a four-entry bindings array.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(4).apply {
            setIncludes(
                1, arrayOf("error_item"), intArrayOf(3), intArrayOf(R.layout.error_item)
            )
        }
    }

    constructor(component: Any?, view: View, viewArg: TextBinding, recyclerViewArg: RecyclerView, refreshArg: SwipeRefreshLayout) :
            super(component, view, viewArg, recyclerViewArg, refreshArg)

    /**
     * Created the first time it is needed and then reused. Later passes only swap its value, so
     * the refresh layout gets the same listener instance each time the view model changes.
     */
    var refreshListener: HomeRefreshListener? = null

    // One bit per observed field (0x01..0x20), 0x40 for the view model, 0x80 for a full rebind
    var dirtyFlags: Long = 0

    public override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are copied and cleared under the lock. A change flagged while this pass runs
        // therefore stays in the field for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val listener = this.listener
        var model: HomeWithMetaModel?
        var errorLoadVisibilityInt: Int
        var listenerModelLiveCastModelValue: Boolean
        var dimen: Float = 0F
        var listenerRefresh: HomeRefreshListener?
        val errorLiveCastModelValue: Throwable?
        val errorVisibility: Boolean
        // 0xfe covers every bit except 0x01. When only the included header flagged a change, no
        // LiveData is read and only the header's own bindings run at the end.
        if (dirtyFlags and 0xfeL != 0L) {
            if (dirtyFlags and 0xc2L != 0L) {
                val viewModelShowEmptyStateLive = listener?.showEmptyStateLive
                // Registers an observer on this LiveData under slot 1, so a later change reaches
                // onFieldChange(1) and sets bit 0x02. safeUnbox turns a null or unset value into
                // false.
                updateLiveDataRegistration(1, viewModelShowEmptyStateLive)
                val listenerShowEmptyStateLiveCastModelValue =
                    ViewDataBinding.safeUnbox(
                        viewModelShowEmptyStateLive?.value as Boolean?
                    )
                // Bits 0x100 and above exist only on this local copy. They record which branch was
                // taken so later steps compute only what that branch needs; for example, 0x2000
                // below gates the error message.
                if (dirtyFlags and 0xc2L != 0L) {
                    if (listenerShowEmptyStateLiveCastModelValue) {
                        dirtyFlags = dirtyFlags or 0x200L
                    } else {
                        dirtyFlags = dirtyFlags or 0x100L
                    }
                }
                // Example: showEmptyStateLive holding true makes the error header VISIBLE, while
                // false or null hides it with GONE.
                if (listenerShowEmptyStateLiveCastModelValue) {
                    errorLoadVisibilityInt = View.VISIBLE
                } else {
                    errorLoadVisibilityInt = View.GONE
                }
            } else {
                errorLoadVisibilityInt = 0
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val viewModelLoadingLive = listener?.loadingLive
                updateLiveDataRegistration(2, viewModelLoadingLive)
                listenerModelLiveCastModelValue =
                    ViewDataBinding.safeUnbox(
                        viewModelLoadingLive?.value as Boolean?
                    )
            } else {
                listenerModelLiveCastModelValue = false
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val viewModelModelLive = listener?.homeModelLive
                updateLiveDataRegistration(3, viewModelModelLive)
                model = viewModelModelLive?.value as HomeWithMetaModel?
            } else {
                model = null
            }
            // The refresh listener needs a view model to call. With no listener the local stays
            // null, and null is what gets passed to setOnRefreshListener below.
            if (dirtyFlags and 0xc0L != 0L && listener != null) {
                listenerRefresh = refreshListener
                if (listenerRefresh == null) {
                    listenerRefresh = HomeRefreshListener()
                    refreshListener = listenerRefresh
                }
                listenerRefresh.value = listener
            } else {
                listenerRefresh = null
            }
            if (dirtyFlags and 0xd0L != 0L) {
                val bannerVisibleLiveData = listener?.bannerVisible
                updateLiveDataRegistration(4, bannerVisibleLiveData)
                val boolean = ViewDataBinding.safeUnbox(bannerVisibleLiveData?.value as Boolean?)
                if (dirtyFlags and 0xd0L != 0L) {
                    if (boolean) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
                // A visible banner pads the list bottom by the collapsed bottom sheet height;
                // otherwise the footer offset is used. DimensionBindings.setBottomPadding applies
                // the value below.
                if (boolean) {
                    dimen = recyclerView.resources.getDimension(R.dimen.bottom_sheet_collapsed_height)
                } else {
                    dimen = recyclerView.resources.getDimension(R.dimen.footer_offset)
                }
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val errorLiveData = listener?.errorLive
                updateLiveDataRegistration(5, errorLiveData)
                // Any non-null Throwable counts as an error. 0x2000 is set only in that case, so
                // getErrorMessage below runs only when there is an error to describe.
                errorLiveCastModelValue = errorLiveData?.value as Throwable?
                errorVisibility = errorLiveCastModelValue != null
                if (dirtyFlags and 0xe0L != 0L) {
                    if (errorVisibility) {
                        dirtyFlags = dirtyFlags or 0x2000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x1000L
                    }
                }
            } else {
                errorLiveCastModelValue = null
                errorVisibility = false
            }
        } else {
            errorLoadVisibilityInt = 0
            listenerModelLiveCastModelValue = false
            errorVisibility = false
            dimen = 0F
            model = null
            listenerRefresh = null
            errorLiveCastModelValue = null
        }
        val listText: String? = if (dirtyFlags and 0x2000L != 0L) {
            ComposeHelpers.getErrorMessage(errorLiveCastModelValue, root.context)
        } else {
            null
        }
        val stateText: String?
        if (dirtyFlags and 0xe0L != 0L) {
            if (errorVisibility) {
                stateText = listText
            } else {
                stateText = ""
            }
        } else {
            stateText = null
        }
        if (dirtyFlags and 0xc2L != 0L) {
            headerView.root.visibility = errorLoadVisibilityInt
        }
        if (dirtyFlags and 0xe0L != 0L) {
            headerView.setText(stateText)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            DimensionBindings.setBottomPadding(recyclerView, dimen)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            val recyclerView = this.recyclerView
            // A non-null model implies a non-null listener, because the model was read through
            // listener?.homeModelLive. A null model leaves the adapter's current items in place.
            if (model != null) {
                val viewModel = listener!!
                // The builder's items come first and the mapped home entries are appended after
                // them.
                val items = HomeItemsBuilder.buildItems(model, viewModel)
                // The first home entry is shown as a header, the rest as plain items
                val items2 = model.value.mapIndexed { index, it ->
                    if (index == 0)
                        HomeHeaderItem(viewModel, it)
                    else
                        HomeItem(viewModel, it)
                }
                items.addAll(items2)
                (recyclerView.adapter as GroupAdapter<*>).o(items)
            }
        }
        if (dirtyFlags and 0xc0L != 0L) {
            refreshLayout.setOnRefreshListener(listenerRefresh)
        }
        // safeUnbox mapped a null loading value to false, so an unset LiveData turns the refresh
        // indicator off.
        if (dirtyFlags and 0xc4L != 0L) {
            refreshLayout.setRefreshing(listenerModelLiveCastModelValue)
        }
        // Runs the included header's pending bindings in this same pass, after its visibility and
        // text were set above.
        ViewDataBinding.executeBindingsOn(headerView)
    }

    /**
     * Pending work means either this binding's own flags or the included header's bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (headerView.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * 0x80 falls inside every mask checked in executeBindings, so the next pass recomputes every
     * value and re-registers every observer.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128
        }
        headerView.invalidateAll()
        requestRebind()
    }

    /**
     * Slot numbers match those given to updateLiveDataRegistration, and slot 0 is the included
     * header. Each handler sets bit 1 << slot only for BR._all; for any other field id it returns
     * false and leaves the flags unchanged.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeHeaderView(`object` as TextBinding?, fieldId)
            1 -> return onChangeViewModelShowEmptyStateLive(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeViewModelLoadingLive(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeViewModelHomeModelLive(`object` as LiveData<*>?, fieldId)
            4 ->
                return onChangeViewModelBannerVisible(`object` as LiveData<*>?, fieldId)
            5 ->
                return onChangeViewModelErrorLive(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeHeaderView(headerViewObj: TextBinding?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowEmptyStateLive(ViewModelShowEmptyStateLiveObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelLoadingLive(ViewModelLoadingLiveObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHomeModelLive(ViewModelModelLiveObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBannerVisible(ViewModelBannerVisibleObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelErrorLive(ViewModelErrorLiveObj: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Passes the owner on to the included header so both bindings share the same lifecycle owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        headerView.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Setting 0x40 makes the next pass re-read every LiveData from the new view model and move
     * each slot's registration onto it.
     */
    override fun setListener(listener: HomeViewModel?) {
        this.listener = listener
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        notifyPropertyChanged(17)
        requestRebind()
    }

    class HomeRefreshListener : SwipeRefreshLayout.OnRefreshListener {
        var value: HomeViewModel? = null

        /**
         * Forwards each swipe to refresh on the view model assigned to value during the last
         * matching pass.
         */
        override fun onRefresh() {
            value!!.refresh()
        }
    }
}
