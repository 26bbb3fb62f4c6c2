package databinding

/** The profile screen's app bar binding (layout social_plus_profile_register_activity). */
typealias AppBarBinding = app.ui.binding.AppBarBinding2
