/*
 * Holds the address form's state as one immutable value. Each text input is an AddressFormField
 * with its own hint resource and no error message, and the phone's country code starts as
 * UnitedKingdom. Because it is a data class, a single input can be replaced with copy() while
 * every other field keeps its value.
 */
package com.taltenex.select_address.ui.component.organism

import com.taltenex.select_address.R

/**
 * Every parameter has a default, so Address() yields a blank form, and equals compares all ten
 * fields.
 */
data class Address(
    val name: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_name_hint
    ),
    val email: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_email_hint
    ),
    val telephoneCode: CountryCode = CountryCode.UnitedKingdom,
    val telephone: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_telephone_hint
    ),
    val addressLineOne: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_line_one_hint
    ),
    val addressLineTwo: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_line_two_hint
    ),
    val city: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_city_hint
    ),
    val country: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_country_hint
    ),
    val postcode: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_postcode_hint
    ),
    val note: AddressFormField = AddressFormField(
        hint = R.string.address_form_address_note_hint
    ),
)
