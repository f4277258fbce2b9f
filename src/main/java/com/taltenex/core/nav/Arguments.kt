/*
 * String keys for navigation arguments; a value only reaches its destination when the sender and
 * the reader use the same constant.
 */
package com.taltenex.core.nav

const val VENUE_ID_ARGUMENT = "venueId"
const val CONTACT_DETAILS_ARGUMENT = "contactDetails"
const val MENU_ITEM_ID_ARGUMENT = "itemId"
const val LOYALTY_SCHEME_ID_ARGUMENT = "schemeId"
const val ADDRESS_ID_ARGUMENT = "addressId"
const val ORDER_ID_ARGUMENT = "orderId"
const val IS_NEW_ORDER_ARGUMENT = "isNewOrder"
const val SHOW_CURRENT_LOCATION_ARGUMENT = "showCurrentLocation"
