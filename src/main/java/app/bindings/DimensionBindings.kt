package app.bindings

/** The home lists' bottom-inset adapters under the package these bindings import. */
typealias DimensionBindings = app.ui.binding.DimensionBindings
