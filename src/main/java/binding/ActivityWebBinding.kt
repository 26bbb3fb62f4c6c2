package binding

/** See [databinding.ActivityWebBinding]. */
typealias ActivityWebBinding = databinding.ActivityWebBinding
