/*
 * Lists the selectable telephone country codes. Each pairs a plain title, a string resource for
 * its shown name and a dialling prefix such as "+44" for UnitedKingdom.
 */
package com.taltenex.select_address.ui.component.organism

import androidx.annotation.StringRes
import com.taltenex.select_address.R

enum class CountryCode(
    val title: String,
    @StringRes val titleRes: Int,
    val code: String,
) {
    UnitedKingdom(
        title = "UnitedKingdom",
        titleRes = R.string.united_kingdom,
        code = "+44",
    ),

    Poland(
        title = "Poland",
        titleRes = R.string.poland,
        code = "+48",
    ),

    Custom(
        title = "Custom",
        titleRes = R.string.custom,
        code = ""
    )
}
