package sc.stamp.briralix.template.ui

/**
 * Where loading the app items (the backend's menu that the bottom tabs are built from) stands.
 * Idle makes TemplateActivity start the load; Success carries the items, which TemplateActivity
 * hands to the tab builder.
 */
sealed class AppItemsState {
    data object Idle : AppItemsState()
    data object Loading : AppItemsState()
    data class Error(val throwable: Throwable) : AppItemsState()
    data class Success<T>(val data: T) : AppItemsState()
}
