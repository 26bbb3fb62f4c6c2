/*
 * Wraps the member-card calls of CardRemoteDataSource so that each suspend call returns a Result.
 * runCatching turns any thrown failure into Result.failure, and a success carries the response's
 * data element without its envelope.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.PointCard
import sc.stamp.briralix.data.base.Data
import sc.stamp.briralix.data.source.remote.CardRemoteDataSource

/** The member card (code, points, rank), and linking a physical card to the account. */
interface CardRepository {
    suspend fun getPointCard(miniAppId: String): Result<Data<PointCard>>
    suspend fun registerPhysicalCard(miniAppId: String, cardNumber: String): Result<Data<PointCard>>
}

class CardRepositoryImpl(private val remoteDataSource: CardRemoteDataSource) : CardRepository {
    override suspend fun getPointCard(miniAppId: String) = runCatching { remoteDataSource.getPointCard(miniAppId).data }
    /**
     * On success the result holds the card as the server returns it after linking cardNumber.
     */
    override suspend fun registerPhysicalCard(miniAppId: String, cardNumber: String) =
        runCatching { remoteDataSource.registerPhysicalCard(miniAppId, cardNumber).data }
}
