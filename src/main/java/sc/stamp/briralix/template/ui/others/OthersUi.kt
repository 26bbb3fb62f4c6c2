package sc.stamp.briralix.template.ui.others

import sc.stamp.briralix.data.OtherItem

/** The load phases of the Others menu that [OthersFragment] reacts to. */
object OthersUi {
    sealed class State {
        /** Nothing loaded yet: the fragment asks for the app items. */
        data object Initial : State()

        /** The app items arrived; messages and web badges may load next. */
        data class LoadedItems(val items: List<OtherItem>) : State()

        /** Everything loaded; the menu is shown as it is. */
        data class Ready(val items: List<OtherItem>) : State()

        /** The web badges reload while [ready]'s rows stay on screen. */
        data class Updating(val ready: Ready) : State()

        data class Error(val error: Throwable) : State()
    }
}
