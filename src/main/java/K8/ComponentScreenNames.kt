/*
 * Gives each class a second name under K8 with the same simple name as in app.screen.component, so
 * both names denote one type; no wrapper or conversion sits between them, and values pass freely
 * between code using either name.
 */
package K8

/*
 * The component screen's navigation classes live in app.screen.component; the fragment code
 * imports them from K8, so these names point there.
 */

typealias ActionComponentScreenToAccount = app.screen.component.ActionComponentScreenToAccount
/**
 * Renaming or removing a target class breaks its alias here at compile time, and every use of the
 * K8 name follows the target with no further change.
 */
typealias ActionComponentScreenToAuth = app.screen.component.ActionComponentScreenToAuth
typealias ActionComponentScreenToCouponHistory = app.screen.component.ActionComponentScreenToCouponHistory
typealias ActionComponentScreenToCouponList = app.screen.component.ActionComponentScreenToCouponList
typealias ActionComponentScreenToMessages = app.screen.component.ActionComponentScreenToMessages
typealias ActionComponentScreenToOrder = app.screen.component.ActionComponentScreenToOrder
typealias ActionComponentScreenToPointTransaction = app.screen.component.ActionComponentScreenToPointTransaction
typealias ActionComponentScreenToPrireLio = app.screen.component.ActionComponentScreenToPrireLio
typealias ActionComponentScreenToPromoteCodeInput = app.screen.component.ActionComponentScreenToPromoteCodeInput
typealias ActionComponentScreenToShops = app.screen.component.ActionComponentScreenToShops
typealias ActionComponentScreenToUserPromotion = app.screen.component.ActionComponentScreenToUserPromotion
typealias ComponentScreenFragmentArgs = app.screen.component.ComponentScreenFragmentArgs
typealias ComponentScreenComposables = app.screen.component.ComponentScreenComposables
