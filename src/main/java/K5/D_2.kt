package K5

/**
 * The component screen's camera permission answer (kind 2: once granted the code reader opens),
 * in the first commit's merged callback class.
 */
typealias D_2 = app.callbacks.FragmentResultCallback
