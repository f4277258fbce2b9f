/*
 * ServerError case that carries a free-form string; being a data class, it compares by value.
 */
package com.taltenex.core.exceptions.failure

data class UnAuthorized(val additionalInfo: String) : ServerError
