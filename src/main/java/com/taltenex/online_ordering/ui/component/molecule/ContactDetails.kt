package com.taltenex.online_ordering.ui.component.molecule

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The address fields of a delivery contact, passed between screens as a navigation argument.
 */
@Parcelize
data class ContactDetails(
    val id: Int = 0,
    val addressLineOne: String = "",
    val addressLineTwo: String = "",
    val city: String = "",
    val postcode: String = ""
) : Parcelable
