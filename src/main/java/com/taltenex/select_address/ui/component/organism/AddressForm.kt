/*
 * Draws an address form as two card sections whose state is owned by the caller: every edit builds
 * a new Address and reports it through onValueChanged, and the screen only changes when that
 * Address comes back in. Text fields map one AddressFormField each to EmbargoTextField, showing
 * its error when errorMessageId is set. The country is picked from ValidCountry and stored as the
 * country's title text, then matched back to an enum value when drawn. A generic dropdown keeps
 * only its open or closed state locally and reports the chosen index.
 */
package com.taltenex.select_address.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.taltenex.select_address.R
import com.taltenex.select_address.domain.enums.ValidCountry
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoDropDownIcon
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoDropDown
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_theme.AppTheme

/**
 * State is hoisted. Each handler copies the addressForm from this composition with only one
 * field's text replaced and hands it back. The caller must pass the new Address in again, or the
 * edit is lost. The field's errorMessageId is kept until the caller revalidates.
 */
@Composable
fun AddressFormSection1(
    modifier: Modifier = Modifier,
    addressForm: Address,
    onValueChanged: (Address) -> Unit
) {
    // Fields appear in call order inside the card's column: name, phone, then email.
    AddressContainer(modifier = modifier) {
        AddressInputField(
            field = addressForm.name,
            onTextChangedListener = { onValueChanged(addressForm.copy(name = addressForm.name.copy(text = it))) }
        )

        // The phone number and its country code are separate parts of Address. Picking a code
        // replaces only telephoneCode, so the typed number and any telephone error stay as they
        // were.
        PhoneWithCountryCodeTextField(
            value = addressForm.telephone.text,
            countryCode = addressForm.telephoneCode,
            isError = addressForm.telephone.errorMessageId != null,
            errorMessage = addressForm.telephone.errorMessageId?.let { stringResource(it) }.orEmpty(),
            onValueChange = { onValueChanged(addressForm.copy(telephone = addressForm.telephone.copy(text = it))) },
            onSelectedCountryChanged = { onValueChanged(addressForm.copy(telephoneCode = it)) })

        AddressInputField(
            field = addressForm.email,
            onTextChangedListener = { onValueChanged(addressForm.copy(email = addressForm.email.copy(text = it))) }
        )
    }
}

/**
 * Uses the same hoisted copy-and-report pattern as the first section. Fields appear in order:
 * address line one, address line two, city, country, postcode.
 */
@Composable
fun AddressFormSection2(
    modifier: Modifier = Modifier,
    addressForm: Address,
    onValueChanged: (Address) -> Unit
) {
    AddressContainer(modifier = modifier) {
        AddressInputField(
            field = addressForm.addressLineOne,
            onTextChangedListener = { onValueChanged(addressForm.copy(addressLineOne = addressForm.addressLineOne.copy(text = it))) }
        )

        AddressInputField(
            field = addressForm.addressLineTwo,
            onTextChangedListener = { onValueChanged(addressForm.copy(addressLineTwo = addressForm.addressLineTwo.copy(text = it))) }
        )

        AddressInputField(
            field = addressForm.city,
            onTextChangedListener = { onValueChanged(addressForm.copy(city = addressForm.city.copy(text = it))) }
        )

        // The stored country text is matched case-insensitively against the known countries
        CountriesDropDown(
            country = ValidCountry.values()
                .firstOrNull { it.title.lowercase() == (addressForm.country.text.lowercase()) },
            onValueChanged = {
                onValueChanged(addressForm.copy(country = addressForm.country.copy(text = it.title)))
            },
            isError = addressForm.country.errorMessageId != null
        )
        // When the country has an error message, that message in red takes the divider's place.
        // The elvis only falls back to the divider when errorMessageId is null, because let returns
        // Unit, not null, once it has drawn the text.
        addressForm.country.errorMessageId?.let {
            EmbargoText(
                text = stringResource(it),
                color = AppTheme.colors.embargoRed,
            )
        } ?: EmbargoDivider()

        // Puts a fixed gap between the country's divider or error text and the postcode field.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        AddressInputField(
            field = addressForm.postcode,
            onTextChangedListener = { onValueChanged(addressForm.copy(postcode = addressForm.postcode.copy(text = it))) }
        )
    }
}

/**
 * Lists every ValidCountry in enum order. When country is null, for example when the stored text
 * matches no title, the header shows an empty string. The selected ValidCountry goes straight to
 * onValueChanged, and the caller stores its title.
 */
@Composable
private fun CountriesDropDown(
    modifier: Modifier = Modifier,
    onValueChanged: (ValidCountry) -> Unit,
    country: ValidCountry?,
    isError: Boolean
) {
    // The white background is added to the caller's modifier, so whatever the caller set still
    // applies first.
    EmbargoDropDown(
        modifier.background(AppTheme.colors.systemWhite),
        dropDownModifier = Modifier.padding(vertical = AppTheme.dimensions.XX_SMALL_SPACE),
        hint = stringResource(id = R.string.address_country_hint),
        items = ValidCountry.values().toList(),
        selectedItem = country,
        isError = isError,
        onItemSelected = onValueChanged,
        content = {
            EmbargoText(
                text = country?.title.orEmpty(),
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.subtitle
            )
            Spacer(modifier = Modifier.weight(1f))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = null,
                tint = AppTheme.colors.systemGrey,
            )
        },
        itemContent = {
            EmbargoText(
                text = it.title,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.systemBlack,
                style = AppTheme.typography.subtitle
            )
        },
        divider = { Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE)) }
    )
}

/**
 * Wraps a section in a rounded white card. The content lambda runs in ColumnScope, so children can
 * use column-only modifiers, and they are laid out top-aligned and start-aligned inside the
 * padding.
 */
@Composable
private fun AddressContainer(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    Card(
        modifier = modifier,
        shape = AppTheme.shapes.roundedCorner5,
        backgroundColor = AppTheme.colors.systemWhite,
        elevation = AppTheme.dimensions.XX_SMALL_SPACE,
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.NORMAL_SPACE,
                vertical = AppTheme.dimensions.XX_SMALL_SPACE
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = content
        )
    }
}

/**
 * Shows the caller's value text, not a value read from list, so the caller must update value after
 * a selection or the label stays the same. Items are labelled with toString(), and selection is
 * reported as an index into list, not as the item itself.
 */
@Composable
fun <T> AddressFormDropDown(
    modifier: Modifier = Modifier,
    value: String,
    list: List<T>,
    padding: Dp = AppTheme.dimensions.NORMAL_SPACE,
    dropDownPadding: Dp = AppTheme.dimensions.NORMAL_SPACE,
    textStyle: TextStyle = AppTheme.typography.subtitle,
    onItemSelectedListener: (Int) -> Unit = {}
) {
    // The open flag lives only in this composition and is remembered across recompositions. A
    // click on the row opens it, and a dismiss or an item click closes it.
    var expanded by remember { mutableStateOf(false) }

    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                expanded = true
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes the text take the space left over, which pushes the icon and trailing
        // spacer to the end of the row.
        EmbargoText(
            text = value,
            style = textStyle,
            modifier = Modifier
                .padding(padding)
                .weight(1f)
                .wrapContentHeight()
        )
        EmbargoDropDownIcon()
        // Reuses padding as the trailing gap after the icon, so it matches the space around the
        // text.
        Spacer(modifier = Modifier.width(padding))
    }

    // The menu's content is composed only while expanded is true, and onDismissRequest fires on an
    // outside tap or back press.
    DropdownMenu(
        expanded = expanded,
        onDismissRequest = { expanded = false },
        modifier = Modifier
            .background(AppTheme.colors.systemWhite),

        ) {
        // Each item reports its position. For example, tapping the third entry calls
        // onItemSelectedListener(2) and then closes the menu. An empty list gives a menu with no
        // items.
        list.forEachIndexed { index, dropDownItem ->
            DropdownMenuItem(onClick = {
                onItemSelectedListener(index)
                expanded = false
            }) {
                EmbargoText(
                    text = dropDownItem.toString(),
                    style = textStyle,
                    color = AppTheme.colors.systemNavyBlue,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * A null errorMessageId gives an empty error string and no error styling. Both hint and error are
 * string resource ids resolved here.
 */
@Composable
private fun AddressInputField(
    field: AddressFormField,
    onTextChangedListener: (String) -> Unit
) {
    // The hint is always shown as the placeholder, so field.hint must be a valid string resource
    // id. singleLine keeps each address part on one line.
    EmbargoTextField(
        value = field.text,
        onValueChange = onTextChangedListener,
        errorMessage = field.errorMessageId?.let { stringResource(it) }.orEmpty(),
        placeholder = stringResource(field.hint),
        isError = field.errorMessageId != null,
        singleLine = true
    )
}
