/*
 * Contract that maps a failure of type F, plus a title, to R.
 */
package com.taltenex.events.error.mapper

interface ErrorMapper<F, R> {

    fun mapFromFailure(title: Int, type: F): R
}
