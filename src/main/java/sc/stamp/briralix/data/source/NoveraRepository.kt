/*
 * Fetches the rank through NoveraRemoteDataSource inside runCatching and, on success, unwraps the
 * response down to the PointCard.Rank attributes.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.source.remote.NoveraRemoteDataSource

/** The member's rank and what the next rank needs. */
interface NoveraRepository {
    suspend fun getRank(miniAppId: String): Result<PointCard.Rank>
}

class NoveraRepositoryImpl(private val remoteDataSource: NoveraRemoteDataSource) : NoveraRepository {
    override suspend fun getRank(miniAppId: String) = runCatching { remoteDataSource.getRank(miniAppId).data.attributes }
}
