package sc.stamp.briralix.data.type

/**
 * What a menu item from the backend opens: a home variant, a feature screen or a link. The server
 * sends the constant's name; ordinals index the switch tables that callers build over it.
 */
enum class AppItemType {
    HOME_1, HOME_2, HOME_3, HOME_4, HOME_5, HOME_6, HOME_7, HOME_8, HOME_9, HOME_10,
    COUPON, COUPON_HISTORY, BARCODE_CARD, CARD, PHYSICAL_CARD_LOAD, SHOP, MESSAGE, ORDER_HISTORY,
    CHECKIN_HISTORY, ACCOUNT, PROMOTION_CODE_INPUT, REFERRAL, COMPONENT_SCREEN, SHORTCUT, WEB,
    EMAIL, OTHER;

    /** The type as the server writes it, for messages. */
    val value: String get() = name
}
