package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.UserScriptPath
import sc.stamp.briralix.data.source.local.UserScriptLocalDataSource
import sc.stamp.briralix.data.source.remote.ShopifyJSRemoteDataSource

/** User scripts for shop pages: fetched from the script host, the cached copy when that fails. */
interface UserScriptRepository {
    suspend fun getScript(path: UserScriptPath): Result<String>
}

class UserScriptRepositoryImpl(
    private val localDataSource: UserScriptLocalDataSource,
    private val remoteDataSource: ShopifyJSRemoteDataSource,
) : UserScriptRepository {
    override suspend fun getScript(path: UserScriptPath): Result<String> =
        runCatching { remoteDataSource.getScript(path.path).also { localDataSource.write(path.path, it) } }
            .recoverCatching { localDataSource.read(path.path) ?: throw it }
}
