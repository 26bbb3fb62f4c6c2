package K5

/**
 * The component screen's check-in result (kind 2: a returned check-in shows its dialog), in the
 * first commit's merged callback class.
 */
typealias C_2 = app.callbacks.ActivityResultHandler
