package sc.stamp.briralix.data

/** What the app bar of a screen shows in its title place. */
data class NavigationTitle(val type: Type, val iconUrl: String?) {
    enum class Type {
        /** The app's logo image. */
        Logo,
        /** The title of the screen's content. */
        ContentTitle,
    }
}
