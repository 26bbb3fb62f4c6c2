@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package L0

/** The view group that hosts an Android view inside a composition. */
internal typealias a_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
