package z8

/**
 * What the code reader does with a scanned code: CHECKIN checks in at a shop; PHYSICAL_CARD (the
 * default, the others menu's "load physical card") links a member card to the account.
 */
enum class CodeReaderType { CHECKIN, PHYSICAL_CARD }
