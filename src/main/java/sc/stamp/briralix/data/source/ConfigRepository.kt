package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.AppVersionNotice
import sc.stamp.briralix.data.TemplateAppMeta
import sc.stamp.briralix.data.source.remote.ConfigRemoteDataSource

/** The app's settings from the backend; keep them with TemplateAppMetaRepository.update. */
interface ConfigRepository {
    suspend fun getConfig(miniAppId: String): Result<TemplateAppMeta>

    /** The version check for the installed [versionName] (see [AppVersionNotice]). */
    suspend fun getAppVersion(miniAppId: String, versionName: String): Result<AppVersionNotice>
}

class ConfigRepositoryImpl(private val remoteDataSource: ConfigRemoteDataSource) : ConfigRepository {
    override suspend fun getConfig(miniAppId: String) = runCatching { remoteDataSource.getConfig(miniAppId).data.attributes }

    override suspend fun getAppVersion(miniAppId: String, versionName: String) =
        runCatching { remoteDataSource.getAppVersion(miniAppId, versionName).data.attributes }
}
