/*
 * Sign-in account kinds; EMAIL carries the login string normal, not email.
 */
package com.taltenex.domain.enum_

enum class AccountType(loginType: String) {
    FACEBOOK("facebook"),
    EMAIL("normal"),
    GMAIL("gmail")
}
