package sc.stamp.briralix.model

import sc.stamp.briralix.data.OriginalHome
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.base.ListResponse

/** The home screen's content: its list ([value]) and the blocks above it ([meta]). */
data class HomeWithMetaModel(val value: List<HomeModel>, val meta: OriginalHomeMeta?) {
    companion object {
        @JvmStatic
        fun from(response: ListResponse<OriginalHome, OriginalHomeMeta>) =
            HomeWithMetaModel(response.data.map(HomeModel::from), response.meta)
    }
}
