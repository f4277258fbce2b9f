/*
 * Stateless ServerError case; as an object, one shared instance serves every use.
 */
package com.taltenex.core.exceptions.failure

object ForbiddenError : ServerError
