/*
 * Converts an input of type E into a UI-facing value of type D.
 */
package com.taltenex.settings.mapper

interface Mapper<in E, out D> {

    fun mapToUi(type: E): D

}
