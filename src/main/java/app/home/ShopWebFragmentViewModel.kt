package app.home

import androidx.fragment.app.viewModels
import factory.viewModelFactory

/**
 * ShopWebFragment's view model as CartBadgeUpdateCoroutine reaches it: the fragment's own
 * property is private, and this lazy hands out the same instance from the fragment's store.
 */
internal val ShopWebFragment.viewModel: Lazy<CartBadgeViewModel>
    get() = viewModels { viewModelFactory(this) }
