package app.fragment

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

/** The nav host fragment added under [tag] (one per bottom tab), or null when there is none. */
fun FragmentManager.findNavHostFragment(tag: String?): NavHostFragment? =
    findFragmentByTag(tag) as? NavHostFragment
