/*
 * Stateless NetworkError case, so it needs no fields or constructor arguments.
 */
package com.taltenex.core.exceptions.failure

object UnknownHost : NetworkError
