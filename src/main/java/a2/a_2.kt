package a2

/** ViewBinding: the binding type of the list items. */
typealias a_2 = androidx.viewbinding.ViewBinding
