package sc.stamp.briralix.model

import sc.stamp.briralix.data.OriginalHome
import sc.stamp.briralix.data.base.Data

/** One entry of the home list: the home item and the link it opens. */
data class HomeModel(val id: String, val link: String, val attributes: OriginalHome) {
    companion object {
        fun from(data: Data<OriginalHome>) = HomeModel(data.id, data.link, data.attributes)
    }
}
