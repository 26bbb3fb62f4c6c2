package androidx.fragment.app

import android.content.Context
import android.os.Bundle

/** The fragment's arguments (`getArguments`), as the compiled fragments read them. */
val Fragment.X: Bundle? get() = arguments

/** The context the fragment is attached to (`requireContext`). */
fun Fragment.Z(): Context = requireContext()

/** The activity the fragment is attached to (`requireActivity`). */
fun Fragment.Y(): FragmentActivity = requireActivity()

/** The context the fragment is attached to, or null when detached (`getContext`). */
fun Fragment.r(): Context? = context
