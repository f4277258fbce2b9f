/*
 * Bundles four required strings: birthday, name, email and gender.
 */
package com.taltenex.data.params.entity

data class UpdateUserEntityParams(
    val birthday: String,
    val name: String,
    val email: String,
    val gender: String
)
