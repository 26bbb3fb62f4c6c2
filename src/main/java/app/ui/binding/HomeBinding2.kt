/*
 * Keeps a home screen's swipe-refresh layout, recycler view and included error item in step with a
 * HomeViewModel. setListener, invalidateAll or a change in one of five observed LiveData values
 * (reported through onFieldChange) sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the LiveData whose bits are set
 * and pushes the values into the views. Each time the home model is read, it rebuilds the full
 * Groupie item list and hands it to the recycler view's GroupAdapter. The included error item
 * binding is passed invalidation, the lifecycle owner and its own execution.
 */
package app.ui.binding

import android.content.res.Resources
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briralix.Briralix
import app.home.BrandGroupItem
import app.home.HomeItem2
import app.home.HomeSectionItem
import app.home.HomeViewModel
import app.home.ShopBranchBannerItem
import app.home.SpacingItem
import app.home.TopBannerItem
import app.startup.ComposeHelpers
import app.ui.binding.DimensionBindings
import app.ui.products.HomeItem
import app.ui.products.ProductItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.shopify.EcCategory
import sc.stamp.briralix.data.shopify.EcProduct
import sc.stamp.briralix.model.HomeWithMetaModel

class HomeBinding2 : HomeRefreshLayoutBinding {
    /**
     * Created on the first rebind that has a view model, then reused; later listener or
     * invalidate-all rebinds only swap its value.
     */
    @JvmField
    var refreshListener: RefreshListener? = null

    // Dirty bits: 0x1 errorItem, 0x2 errorLive, 0x4 homeModelLive, 0x8 showEmptyStateLive,
    // 0x10 bannerVisible, 0x20 loadingLive, 0x40 listener, 0x80 invalidateAll
    @JvmField
    var mDirtyFlags: Long = 0L

    constructor(bindingComponent: Any?, root: View, errorItem: ErrorItemBinding, recyclerView: RecyclerView, refreshLayout: SwipeRefreshLayout) : super(
        bindingComponent, root, errorItem, recyclerView, refreshLayout
    )

    /**
     * Each mask ORs 0x80 and 0x40 with one LiveData bit, so a new view model or full invalidation
     * refreshes every view, while one LiveData change refreshes only its own views. For example, a
     * loadingLive change leaves just 0x20, which among the inner masks matches only 0xe0, so only
     * setRefreshing runs.
     */
    override fun executeBindings() {
        // Reading and zeroing in one locked step keeps bits set by another thread during this pass
        // for the next rebind instead of losing them.
        var mDirtyFlags_1 = synchronized(this) {
            val dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
            dirtyFlags
        }
        val homeViewModel = listener
        var recyclerViewModifierVal = 0f
        var errorLive: Throwable? = null
        var hasError = false
        var refreshListener2: RefreshListener? = null
        var homeModel: HomeWithMetaModel? = null
        var errorItemVisibility = 0
        var loading = false
        // 0xfe is every bit except 0x1, so a change reported only for the error item skips all
        // LiveData reads.
        if ((mDirtyFlags_1 and 0xfeL) != 0L) {
            val errorDirty = mDirtyFlags_1 and 0xc2L
            if (errorDirty != 0L) {
                val errorLiveContainer = homeViewModel?.errorLive
                // Id 1 ties this LiveData to onFieldChange's localFieldId 1 (bit 0x2); passing
                // null when there is no view model drops the earlier registration.
                updateLiveDataRegistration(1, errorLiveContainer)
                errorLive = errorLiveContainer?.value
                hasError = errorLive != null
                // Bit 0x2000 records that an error is present; it later decides whether a message
                // is computed.
                if (errorDirty != 0L) {
                    if (hasError) {
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x2000L
                    } else {
                        mDirtyFlags_1 = mDirtyFlags_1 or 0x1000L
                    }
                }
            }
            // Without a view model the local listener stays null, so the later
            // setOnRefreshListener call clears the refresh handler.
            if ((mDirtyFlags_1 and 0xc0L) != 0L && homeViewModel != null) {
                refreshListener2 = refreshListener
                if (refreshListener2 == null) {
                    refreshListener2 = RefreshListener()
                    refreshListener = refreshListener2
                }
                refreshListener2.value = homeViewModel
            }
            if ((mDirtyFlags_1 and 0xc4L) != 0L) {
                val homeModelLiveVal = homeViewModel?.homeModelLive
                updateLiveDataRegistration(2, homeModelLiveVal)
                homeModel = homeModelLiveVal?.value
            }
            val emptyStateDirty = mDirtyFlags_1 and 0xc8L
            if (emptyStateDirty != 0L) {
                val showEmptyStateLive = homeViewModel?.showEmptyStateLive
                updateLiveDataRegistration(3, showEmptyStateLive)
                // safeUnbox turns a null Boolean into false, so with no view model or no value the
                // error item is hidden.
                val showEmptyState = ViewDataBinding.safeUnbox(showEmptyStateLive?.value)
                if (emptyStateDirty != 0L) {
                    if (showEmptyState) {
                        mDirtyFlags_1 = mDirtyFlags_1 or 512L
                    } else {
                        mDirtyFlags_1 = mDirtyFlags_1 or 256L
                    }
                }
                // The error item is View.VISIBLE (0) only while the empty state is requested;
                // otherwise it is View.GONE (8).
                errorItemVisibility = if (!showEmptyState) 8 else 0
            }
            val bannerDirty = mDirtyFlags_1 and 0xd0L
            if (bannerDirty != 0L) {
                val bannerVisibleLive = homeViewModel?.bannerVisible
                updateLiveDataRegistration(4, bannerVisibleLive)
                val bannerVisible = ViewDataBinding.safeUnbox(bannerVisibleLive?.value)
                if (bannerDirty != 0L) {
                    if (bannerVisible) {
                        mDirtyFlags_1 = mDirtyFlags_1 or 2048L
                    } else {
                        mDirtyFlags_1 = mDirtyFlags_1 or 1024L
                    }
                }
                // Picks one of two dimension resources by bannerVisible; getDimension returns the
                // value in pixels as a float.
                val location: Resources
                val dimensionId: Int
                if (bannerVisible) {
                    location = this.recyclerView.getResources()
                    dimensionId = 2131099820
                } else {
                    location = this.recyclerView.getResources()
                    dimensionId = 2131100264
                }
                recyclerViewModifierVal = location.getDimension(dimensionId)
            }
            if ((mDirtyFlags_1 and 0xe0L) != 0L) {
                val loadingLive = homeViewModel?.loadingLive
                updateLiveDataRegistration(5, loadingLive)
                loading = ViewDataBinding.safeUnbox(loadingLive?.value)
            }
        }
        // Computed only when an error was present, e.g. errorLive holds an exception, so 0x2000 is
        // set and ComposeHelpers.getErrorMessage supplies the text.
        var message: String? = if ((mDirtyFlags_1 and 0x2000L) != 0L) ComposeHelpers.getErrorMessage(errorLive, root.context) else null
        val errorChanged = mDirtyFlags_1 and 0xc2L
        // With no error the text becomes an empty string; when the error bits are clean the text
        // is not set at all, so the null is never applied.
        if (errorChanged != 0L) {
            if (!hasError) {
                message = ""
            }
        } else {
            message = null
        }
        if ((mDirtyFlags_1 and 0xc8L) != 0L) {
            errorItem.root.setVisibility(errorItemVisibility)
        }
        if (errorChanged != 0L) {
            errorItem.setText(message)
        }
        if ((mDirtyFlags_1 and 0xd0L) != 0L) {
            DimensionBindings.setDimension(this.recyclerView, recyclerViewModifierVal)
        }
        // A null home model leaves the adapter's current items in place.
        if ((mDirtyFlags_1 and 0xc4L) != 0L) {
            val recyclerView = this.recyclerView
            if (homeModel != null) {
                // homeModel can only be non-null when it was read from this view model, so the
                // view model is present here.
                val viewModel = homeViewModel!!
                val groupieItems = ArrayList<Item<*>>()
                val meta = homeModel.meta
                if (meta != null && meta.isBrandGroupVisible) {
                    // A visible brand group whose brandGroup is null throws here.
                    val brandGroup = homeModel.meta!!.brandGroup!!
                    groupieItems.add(BrandGroupItem(viewModel, brandGroup, true))
                }
                val meta1 = homeModel.meta
                if (meta1 != null) {
                    val topBanners = meta1.topBanners
                    if (topBanners != null && !topBanners.isEmpty()) {
                        val topBannerAttributes = homeModel.meta!!.topBannerAttributes
                        val attributes = topBannerAttributes ?: OriginalHomeMeta.TopBannerAttributes.default
                        groupieItems.add(TopBannerItem(viewModel, topBanners, attributes))
                    }
                }
                // List order: brand group, top banners, one HomeItem2 per model entry, shop branch
                // banner, one HomeItem, products, then category sections.
                for (item in homeModel.value) {
                    groupieItems.add(HomeItem2(viewModel, item))
                }
                val tempVar = homeModel.meta
                if (tempVar != null) {
                    val shopBranchBanner = tempVar.shopBranchBanner
                    if (shopBranchBanner != null) {
                        groupieItems.add(ShopBranchBannerItem(viewModel, shopBranchBanner, false))
                    }
                }
                groupieItems.add(HomeItem(viewModel))
                // Shopify items win when both flags are on; with neither flag set no products are
                // added.
                val homeItems: List<EcProduct>?
                if (Briralix.Companion.getTemplateAppMetaRepository().isShopifyEnabled) {
                    val meta3 = homeModel.meta
                    homeItems = meta3?.shopifyItems
                } else if (Briralix.Companion.getTemplateAppMetaRepository().isStoresEcEnabled) {
                    val meta3 = homeModel.meta
                    homeItems = meta3?.storesEcItems
                } else {
                    homeItems = null
                }
                if (homeItems != null) {
                    for (homeProduct in homeItems) {
                        groupieItems.add(ProductItem(viewModel, homeProduct))
                    }
                }
                val shopifyCategories: List<EcCategory>?
                if (Briralix.Companion.getTemplateAppMetaRepository().isShopifyEnabled) {
                    val meta3 = homeModel.meta
                    shopifyCategories = meta3?.shopifyCategories
                } else if (Briralix.Companion.getTemplateAppMetaRepository().isStoresEcEnabled) {
                    val meta3 = homeModel.meta
                    shopifyCategories = meta3?.storesEcCategories
                } else {
                    shopifyCategories = null
                }
                // For categories [A, B, C] this adds Spacing(2) A Spacing(3) B Spacing(3) C
                // Spacing(1); for [A] it adds Spacing(2) A Spacing(1); an empty list adds nothing.
                if (shopifyCategories != null) {
                    for (category in shopifyCategories) {
                        // indexOf returns the first equal element's index, so for [A, A] each copy
                        // gets the leading and middle spacers and no closing spacer is added.
                        if (shopifyCategories.indexOf(category) == 0) {
                            groupieItems.add(SpacingItem(2, true, false))
                        }
                        groupieItems.add(HomeSectionItem(viewModel, category))
                        if (shopifyCategories.indexOf(category) + 1 == shopifyCategories.size) {
                            groupieItems.add(SpacingItem(1, false, true))
                            continue
                        }
                        groupieItems.add(SpacingItem(3, false, false))
                    }
                }
                // The cast throws unless the adapter is a GroupAdapter; update replaces its
                // content with the new list.
                val viewAdapter = recyclerView.getAdapter()
                (viewAdapter as GroupAdapter<*>).update(groupieItems)
            }
        }
        if ((mDirtyFlags_1 and 0xc0L) != 0L) {
            refreshLayout.setOnRefreshListener(refreshListener2)
        }
        if ((mDirtyFlags_1 and 0xe0L) != 0L) {
            refreshLayout.setRefreshing(loading)
        }
        // The included binding applies its own pending work after its text and visibility were set
        // above.
        executeBindingsOn(errorItem)
    }

    /**
     * Pending if this binding has any dirty bit or the included error item still has work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (errorItem.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replacing every flag with 0x80 makes all masks in executeBindings match, so the next pass
     * re-reads each LiveData and rebuilds the list.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        errorItem.invalidateAll()
        requestRebind()
    }

    /**
     * Maps a registration id to its dirty bit, e.g. id 3 (showEmptyStateLive) to 0x8; unknown ids,
     * or a non-zero fieldId, return false and leave the flags alone.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val fieldIdAdjusted: Long
        when (localFieldId) {
            0 -> {
                `object` as ErrorItemBinding?
                fieldIdAdjusted = 0x1L
            }
            1 -> {
                `object` as LiveData<*>?
                fieldIdAdjusted = 0x2L
            }
            2 -> {
                `object` as LiveData<*>?
                fieldIdAdjusted = 0x4L
            }
            3 -> {
                `object` as LiveData<*>?
                fieldIdAdjusted = 0x8L
            }
            4 -> {
                `object` as LiveData<*>?
                fieldIdAdjusted = 0x10L
            }
            5 -> {
                `object` as LiveData<*>?
                fieldIdAdjusted = 0x20L
            }
            else -> return false
        }
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or fieldIdAdjusted
            }
            return true
        }
        return false
    }

    /**
     * The included binding gets the same owner so its LiveData observation follows the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        errorItem.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Bit 0x40 is in every mask, so a new view model has all its LiveData re-read and
     * re-registered on the next rebind.
     */
    override fun setListener(listener: HomeViewModel?) {
        this.listener = listener
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(18)
        requestRebind()
    }

    class RefreshListener : SwipeRefreshLayout.OnRefreshListener {
        @JvmField
        var value: HomeViewModel? = null

        /**
         * Reloads through the view model stored at the last rebind; throws if no view model was
         * ever bound.
         */
        override fun onRefresh() {
            value!!.load()
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(4)

        init {
            // The error item layout is included into the view at index 1 as child binding 3.
            sIncludes.setIncludes(1, arrayOf("error_item"), intArrayOf(3), intArrayOf(2131427383))
        }
    }
}
