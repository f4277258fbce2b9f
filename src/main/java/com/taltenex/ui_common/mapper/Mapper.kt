/*
 * Contract for turning a value of type E into UI type D.
 */
package com.taltenex.ui_common.mapper

interface Mapper<in E, D> {

    fun mapToUi(type: E): D
}
