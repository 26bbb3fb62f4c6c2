package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.AppItem
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.source.remote.AppRemoteDataSource

/** The app's menu items, in the order the backend gives them. */
interface AppRepository {
    suspend fun getAppItems(miniAppId: String): Result<List<Data<AppItem>>>
}

class AppRepositoryImpl(private val remoteDataSource: AppRemoteDataSource) : AppRepository {
    override suspend fun getAppItems(miniAppId: String) = runCatching { remoteDataSource.getAppItems(miniAppId).data }
}
