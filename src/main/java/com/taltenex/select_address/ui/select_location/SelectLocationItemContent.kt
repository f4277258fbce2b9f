/*
 * Renders one row of a lazy address list. It looks up the address at the given index and marks it
 * selected when its id equals the state's selected location. It then draws the address button, a
 * spacer and a divider below it.
 */
package com.taltenex.select_address.ui.select_location

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_theme.AppTheme

internal class SelectLocationItemContent(
    private val items: List<ContactDetails>,
    private val state: SelectLocationViewState,
    private val onAddressClicked: (Int) -> Unit,
    private val dirty: Int,
    private val onEditAddressClick: (Int) -> Unit,
    private val onDeleteAddressClick: (Int) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val address: ContactDetails = this.items[index]
        // Selection compares ids, not positions, so the row is highlighted only when
        // selectedLocation holds this address's id.
        val isSelectedAddress = address.id == this.state.selectedLocation.value
        // Each wrapper lambda is remembered with the outer callback and the address as keys, so it
        // is rebuilt only when either changes. Each wrapper passes address.id rather than the row
        // index.
        AddressButton(
            address,
            isSelectedAddress,
            remember(this.onAddressClicked, address) { { this.onAddressClicked(address.id) } },
            remember(this.onEditAddressClick, address) { { this.onEditAddressClick(address.id) } },
            remember(this.onDeleteAddressClick, address) { { this.onDeleteAddressClick(address.id) } }
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        EmbargoDivider(
            color = AppTheme.colors.systemExtraLightGrey
        )
    }
}
