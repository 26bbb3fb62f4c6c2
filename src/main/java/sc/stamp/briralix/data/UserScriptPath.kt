package sc.stamp.briralix.data

/** Where a user script lies under the script host: before or after a page loads, or a path. */
sealed class UserScriptPath(val path: String) {
    class PreLoading(dir: String?, key: String) : UserScriptPath("$dir/$key/pre_loading.js")
    class PostLoading(dir: String, key: String) : UserScriptPath("$dir/$key/post_loading.js")
    class Custom(path: String) : UserScriptPath(path)
}
