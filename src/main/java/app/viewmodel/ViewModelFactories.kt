package app.viewmodel

/** The Shopify page's name for [viewmodel.ViewModelFactories]. */
typealias ViewModelFactories = viewmodel.ViewModelFactories
