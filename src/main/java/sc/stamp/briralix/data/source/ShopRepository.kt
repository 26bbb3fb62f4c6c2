package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Shop
import sc.stamp.briralix.data.source.remote.ShopRemoteDataSource

/** The shops of the map; with a location they come nearest first, with their distance. */
interface ShopRepository {
    suspend fun getTemplateShopMapItems(templateId: String, latitude: Double?, longitude: Double?): Result<List<Shop>>
}

class ShopRepositoryImpl(private val remoteDataSource: ShopRemoteDataSource) : ShopRepository {
    override suspend fun getTemplateShopMapItems(templateId: String, latitude: Double?, longitude: Double?) =
        runCatching { remoteDataSource.getTemplateShopMapItems(templateId, latitude, longitude).data.map { it.attributes } }
}
