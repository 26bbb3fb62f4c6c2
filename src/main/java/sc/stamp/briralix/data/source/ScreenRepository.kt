package sc.stamp.briralix.data.source

import com.google.gson.JsonObject
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.source.remote.ScreenRemoteDataSource

/** A server-defined component screen of a shop card (null id = the card's top screen). */
interface ScreenRepository {
    suspend fun getScreen(shopCardId: String, screenId: String?): Result<Data<JsonObject>>
}

class ScreenRepositoryImpl(private val remoteDataSource: ScreenRemoteDataSource) : ScreenRepository {
    override suspend fun getScreen(shopCardId: String, screenId: String?) =
        runCatching { remoteDataSource.getScreen(shopCardId, screenId).data }
}
