package sc.stamp.briralix.model.shopify

/** Which of the shop web view's state machines is the active one. */
enum class StateMachineType { SHOPPING, REGISTRATION, LOGIN }
