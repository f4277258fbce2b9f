/*
 * Holds numeric error codes visible within the module. Codes in the 1000s name server-side
 * account, login and promo-code errors, and codes in the 3000s name failures of third-party
 * sign-in and place lookups.
 */
package com.taltenex.events.error

object ErrorCodeConfig {
    internal const val USER_DOES_NOT_EXIST = 1030
    internal const val EMAIL_ADDRESS_ALREADY_USED = 1018
    internal const val INVALID_PASSWORD = 1031
    internal const val BLACKLISTED_USER = 1058
    internal const val EMAIL_ADDRESS_REQUIRED = 1014
    internal const val PASSWORD_REQUIRED = 1015
    internal const val INVALID_EMAIL_FORMAT = 1016
    internal const val PASSWORD_TOO_SHORT = 1017
    internal const val INVALID_FIRST_NAME = 1012
    internal const val EMAIL_DOES_NOT_EXIST = 1048
    internal const val REWARD_ALREADY_CLAIMED = 1039
    internal const val EMAIL_NOT_CONFIRMED = 1062
    internal const val PROMO_CODE_NOT_AVAILABLE = 1042
    internal const val PROMO_CODE_ALREADY_CLAIMED = 1041

    /**
     * This 3000 range does not overlap the server codes above, the highest of which is 1062.
     */
    internal const val FACEBOOK_LOGIN_FAILED = 3001
    internal const val GMAIL_LOGIN_FAILED = 3002
    internal const val GOOGLE_PLACES_FAILED = 3003
}
