package factory

import androidx.fragment.app.Fragment
import viewmodel.ViewModelFactory

/** The social-login profile screen's name for [viewmodel.ViewModelFactories]. */
typealias ViewModelFactories = viewmodel.ViewModelFactories

/** The cart badge page's name for [viewmodel.viewModelFactory]. */
fun viewModelFactory(fragment: Fragment): ViewModelFactory = ViewModelFactory.create(fragment)
