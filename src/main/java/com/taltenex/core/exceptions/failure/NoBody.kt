/*
 * Stateless ServerError case, represented by a single shared object instance.
 */
package com.taltenex.core.exceptions.failure

object NoBody : ServerError
