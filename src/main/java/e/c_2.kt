package e

/** The contract that asks for one runtime permission and reports whether it was granted. */
typealias c_2 = androidx.activity.result.contract.ActivityResultContracts.RequestPermission
