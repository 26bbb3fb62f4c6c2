package androidx.fragment.app

/** The fragment manager of this fragment's children (`getChildFragmentManager`). */
fun Fragment.q(): FragmentManager = childFragmentManager
