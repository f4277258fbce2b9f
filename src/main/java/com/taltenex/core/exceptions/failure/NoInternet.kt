/*
 * Stateless NetworkError case with one shared instance, matched in a when with is.
 */
package com.taltenex.core.exceptions.failure

object NoInternet : NetworkError
