/*
 * Account kinds, each paired with a login type string; EMAIL's is "normal".
 */
package com.taltenex.data.enums

enum class AccountType(val loginType: String) {
    GUEST("guest"),
    FACEBOOK("facebook"),
    EMAIL("normal"),
    GMAIL("gmail"),

}
