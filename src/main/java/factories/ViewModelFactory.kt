package factories

import androidx.fragment.app.Fragment
import viewmodel.ViewModelFactory

/** The shop list's and Stores EC page's name for [viewmodel.viewModelFactory]. */
fun viewModelFactory(fragment: Fragment): ViewModelFactory = ViewModelFactory.create(fragment)
