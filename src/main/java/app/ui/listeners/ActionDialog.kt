package app.ui.listeners

import dialogs.BaseDialog

/** A dialog whose action button is wired through [ToolbarClickDispatcher] (kind 0). */
abstract class ActionDialog : BaseDialog()
