package sc.stamp.briralix.data.source

import sc.stamp.briralix.data.source.local.AppVersionLocalDataSource

/** Decides whether the user must be told about a newer version (force update / notice). */
interface AppVersionRepository {
    val currentVersionName: String
    fun shouldNotify(latestVersionName: String): Boolean
    fun markNotified(versionName: String)
}

class AppVersionRepositoryImpl(private val localDataSource: AppVersionLocalDataSource) : AppVersionRepository {
    override val currentVersionName: String get() = localDataSource.currentVersionName

    /** True when [latestVersionName] is newer than the installed one and not yet told. */
    override fun shouldNotify(latestVersionName: String) =
        compare(latestVersionName, currentVersionName) > 0 && localDataSource.notifiedVersionName != latestVersionName

    override fun markNotified(versionName: String) {
        localDataSource.notifiedVersionName = versionName
    }

    private fun compare(a: String, b: String): Int {
        val x = a.split('.').map { it.toIntOrNull() ?: 0 }
        val y = b.split('.').map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
            if (d != 0) return d
        }
        return 0
    }
}
