/*
 * Lets navigation pass ContactDetails as an argument by storing it in bundles as a Parcelable and
 * parsing string values as Gson JSON.
 */
package com.taltenex.online_ordering.nav

import android.os.Bundle
import androidx.navigation.NavType
import com.taltenex.online_ordering.ui.component.molecule.ContactDetails
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * The false argument means this argument type does not allow null.
 */
class ContactDetailsNavType : NavType<ContactDetails>(
    false
) {
    override fun get(bundle: Bundle, key: String): ContactDetails? =
        bundle.getParcelable(key)

    override fun parseValue(value: String): ContactDetails =
        try {
            Gson().fromJson(value, ContactDetails::class.java)
        } catch (e: JsonSyntaxException) {
            ContactDetails()
        }

    override fun put(bundle: Bundle, key: String, value: ContactDetails) {
        bundle.putParcelable(key, value)
    }
}
