package fragments

/** See [sc.stamp.briralix.template.ui.web.WebFragment]. */
typealias WebFragment = sc.stamp.briralix.template.ui.web.WebFragment
