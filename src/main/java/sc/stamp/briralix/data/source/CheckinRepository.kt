/*
 * Turns the check-in calls of CheckinRemoteDataSource into Result values with runCatching, so
 * network or parsing failures come back as Result.failure instead of being thrown.
 */
package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.Checkin
import sc.stamp.briralix.data.base.ListResponse
import sc.stamp.briralix.data.base.PageMeta
import sc.stamp.briralix.data.source.remote.CheckinRemoteDataSource

/** QR check-in with a scanned code, and the paged list of past check-ins. */
interface CheckinRepository {
    suspend fun checkin(code: String): Result<Checkin>
    suspend fun getCheckins(page: Int): Result<ListResponse<Checkin, PageMeta>>
}

class CheckinRepositoryImpl(private val remoteDataSource: CheckinRemoteDataSource) : CheckinRepository {
    /**
     * Unwraps the response down to its attributes, so a success is the Checkin itself.
     */
    override suspend fun checkin(code: String) = runCatching { remoteDataSource.checkin(code).data.attributes }
    /**
     * The whole list response is kept with its PageMeta, unlike checkin, which unwraps.
     */
    override suspend fun getCheckins(page: Int) = runCatching { remoteDataSource.getCheckins(page) }
}
