package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.OriginalHome
import sc.stamp.briralix.data.OriginalHomeMeta
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.source.remote.HomeRemoteDataSource

/** The home screen of an app: its items and the blocks above them. */
interface HomeRepository {
    suspend fun getOriginalHome(appId: String): Result<ListResponse<OriginalHome, OriginalHomeMeta>>
}

class HomeRepositoryImpl(private val remoteDataSource: HomeRemoteDataSource) : HomeRepository {
    override suspend fun getOriginalHome(appId: String) = runCatching { remoteDataSource.getOriginalHome(appId) }
}
