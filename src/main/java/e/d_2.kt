package e

/** The contract that starts an activity from an Intent and returns its ActivityResult. */
typealias d_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
