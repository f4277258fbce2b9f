/*
 * Stateless NetworkError case, a single object alongside NoInternet and UnknownHost.
 */
package com.taltenex.core.exceptions.failure

object Timeout : NetworkError
