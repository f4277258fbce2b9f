/*
 * Declares a closed set of menu entries, each a singleton pairing a label string resource with two
 * icon drawables, one for the unselected state and one for the selected state.
 */
package com.taltenex.ui_common.component.organism

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltenex.ui_common.R

sealed class MenuOption(
    @StringRes val menuLabel: Int,
    @DrawableRes val unselectedIconID: Int,
    @DrawableRes val selectedIconID: Int
) {
    object Home : MenuOption(R.string.app_menu_home, R.drawable.ic_home, R.drawable.ic_home_selected)

    /**
     * Labelled with the venues string and drawn with the store icons.
     */
    object Browse : MenuOption(R.string.app_menu_venues, R.drawable.ic_store, R.drawable.ic_store_selected)

    object Order : MenuOption(
        R.string.app_menu_order,
        R.drawable.ic_online_ordering,
        R.drawable.ic_online_ordering_selected
    )

    object MyCards : MenuOption(R.string.app_menu_mycards, R.drawable.ic_card, R.drawable.ic_card_selected)
}
