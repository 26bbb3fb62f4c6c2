package app.ui.binding

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.briralix.Briralix
import app.home.HomeViewModel
import sc.stamp.briralix.data.source.TemplateAppMetaRepository

/*
 * The names under which the home-variant bindings (HomeBinding, HomeContentBinding,
 * HomeListBinding, HomeWithMetaBinding, HomeMetaBinding) read the members of their generated base
 * bindings; each hands on to the member that holds the value.
 */

/** The included error row (home_3_fragment). */
val RecyclerRefreshBinding.headerView: TextBinding get() = header

val RecyclerRefreshBinding.recyclerView: RecyclerView get() = recycler

val RecyclerRefreshBinding.refreshLayout: SwipeRefreshLayout get() = refresh

/** The bound view model (the base keeps it in `mListener`). */
var RecyclerRefreshBinding.listener: HomeViewModel?
    get() = mListener
    set(value) {
        mListener = value
    }

/** The bound view model (the base keeps it in `handler`). */
var ListBinding.mHandler: HomeViewModel?
    get() = handler
    set(value) {
        handler = value
    }

/** The list (home_6_fragment), under the generated name of the layout's first bound view. */
val ListContainerBinding.mboundView0: RecyclerView get() = recyclerView

val ListContainerBinding.mboundView02: SwipeRefreshLayout get() = swipeRefresh

/** The list (home_5_fragment), under the generated name of the layout's first bound view. */
val RefreshListBinding.mboundView0: RecyclerView get() = recyclerView

val RefreshListBinding.mboundView02: SwipeRefreshLayout get() = swipeRefresh

/** The list (home_7_fragment). */
val RecyclerRefreshBinding2.rv: RecyclerView get() = recyclerView

/** The app-meta repository, under the getter name the EC home bindings call it by. */
fun Briralix.Companion.getTemplateAppMetaRepository(): TemplateAppMetaRepository = templateAppMetaRepository
