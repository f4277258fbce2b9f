/*
 * Renders a location's delivery or pickup section from a Location state. It shows shimmer
 * placeholders while loading, red messages when no address is chosen or the address is too far,
 * and otherwise the chosen location's details. OrderDeliverySection builds one column in order: a
 * header (or a shimmer bar), a divider, a body picked by the model's subtype, and then a
 * driver-instructions block. Only the current-location and delivery-location cases fill that last
 * block. For selected locations the body goes to OrderTypeInformationSection, which shows the name
 * or a guest fallback, then the caller's slot content, then contact lines when the model is also a
 * SelectedAddress.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.DriverInstructions
import com.taltenex.online_ordering.ui.component.molecule.OnlineOrderingSubSectionHeader
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.extension.embargoShimmer
import com.taltenex.ui_theme.AppTheme

@Composable
fun OrderDeliverySection(
    modifier: Modifier = Modifier,
    model: Location,
    displayHeaderButton: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The caller's modifier is chained after the white background and full width, so those two
    // always apply and the caller can only add to them.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.systemWhite)
            .fillMaxWidth()
            .then(modifier)
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))

        // Only SelectedPickupLocation gets the pickup title. Every other model, the error states
        // included, gets the delivery title. The value is read only in the non-loading branch
        // below.
        val title =
            if (model is SelectedPickupLocation) R.string.receipt_pickup_order else R.string.receipt_deliver_order

        // While loading, a full-width shimmer bar of NORMAL_SPACE height replaces the header. Its
        // empty text means the shimmer alone gives the bar its look.
        if (model is Loading) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            EmbargoText(
                modifier = Modifier
                    .embargoShimmer()
                    .align(Alignment.Start)
                    .height(AppTheme.dimensions.NORMAL_SPACE)
                    .fillMaxWidth(),
                text = "",
                style = AppTheme.typography.body2,
                color = AppTheme.colors.embargoRed,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        } else {
            // The right button, labelled with the change string, is displayed only when
            // displayHeaderButton is true. onClick is handed straight to the header.
            OnlineOrderingSubSectionHeader(
                modifier = Modifier,
                icon = R.drawable.ic_all_orders_gray,
                title = stringResource(id = title),
                displayRightButton = displayHeaderButton,
                rightButtonText = stringResource(id = R.string.change),
                onClick = onClick,
            )
        }

        // The divider is drawn in every state and separates the header area from the body.
        EmbargoDivider()

        // The loading body is four shimmer lines at 80%, 100%, 40% and 100% of the width, with a
        // divider after the first line.
        if (model is Loading){
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoText(
                modifier = Modifier
                    .embargoShimmer()
                    .fillMaxWidth(0.8f),
                text = "",
                style = AppTheme.typography.body2,
                color = AppTheme.colors.embargoRed,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoDivider()
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoText(
                modifier = Modifier
                    .embargoShimmer()
                    .fillMaxWidth(),
                text = "",
                style = AppTheme.typography.body2,
                color = AppTheme.colors.embargoRed,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
            EmbargoText(
                modifier = Modifier
                    .embargoShimmer()
                    .fillMaxWidth(0.4f),
                text = "",
                style = AppTheme.typography.body2,
                color = AppTheme.colors.embargoRed,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
            EmbargoText(
                modifier = Modifier
                    .embargoShimmer()
                    .fillMaxWidth(),
                text = "",
                style = AppTheme.typography.body2,
                color = AppTheme.colors.embargoRed,
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))

        } else if (model is NoAddressSelected) {
            // NoAddressSelected puts small spacing both above and below its red message.
            // AddressTooFar, further down, only adds spacing below.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
            EmbargoText(
                text = stringResource(id = R.string.basket_current_no_address_selected_description),
                style = AppTheme.typography.subtitle,
                color = AppTheme.colors.embargoRed,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        } else if (model is AddressTooFar) {
            EmbargoText(
                text = stringResource(id = R.string.basket_current_address_too_far_away_description),
                style = AppTheme.typography.subtitle,
                color = AppTheme.colors.embargoRed,
                modifier = Modifier
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        } else {
            // The cast requires that every Location other than Loading, NoAddressSelected and
            // AddressTooFar is a SelectedLocation. Any other subtype reaching this line fails at
            // runtime.
            OrderTypeInformationSection(model = model as SelectedLocation) {
                // The slot content depends on the subtype. CurrentLocation adds a title and a
                // description, delivery adds the address, and pickup adds nothing beyond the name
                // and contact rows.
                when (model) {
                    is CurrentLocation -> {
                        EmbargoText(
                            text = stringResource(id = R.string.basket_current_location_title),
                            style = AppTheme.typography.body2,
                            color = AppTheme.colors.systemBlack,
                            modifier = Modifier
                        )
                        // Only the description line carries embargoShimmer. The title line above
                        // it does not.
                        EmbargoText(
                            text = stringResource(id = R.string.basket_current_location_description),
                            style = AppTheme.typography.body2,
                            color = AppTheme.colors.embargoRed,
                            modifier = Modifier
                                .embargoShimmer()
                        )
                    }
                    is SelectedDeliveryLocation -> {
                        // The delivery address uses EmbargoText's default style and color, unlike
                        // the styled lines around it.
                        EmbargoText(
                            text = model.address,
                            modifier = Modifier
                        )
                        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
                    }
                    is SelectedPickupLocation -> {
                    }
                    else -> {}
                }
            }
        }

        // A second pass over the model appends driver instructions after the body. Only
        // CurrentLocation and SelectedDeliveryLocation emit anything here.
        when (model) {
            is CurrentLocation -> {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
                // For the current location, the no-instructions text is always shown in light
                // grey.
                DriverInstructions(
                    modifier = Modifier,
                    textColor = AppTheme.colors.systemLightGrey,
                    text = stringResource(
                        id = R.string.order_no_driver_instructions_added
                    )
                )
            }
            is SelectedDeliveryLocation -> {
                // Non-empty instructions get a spacer followed by DriverInstructions. An empty
                // string gets only the same X_NORMAL_SPACE spacer, so the bottom gap stays the
                // same either way. For example, driverInstructions "" leaves just that gap.
                model.driverInstructions.let { instructions ->
                    instructions.takeIf { it.isNotEmpty() }?.let {
                        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
                        DriverInstructions(
                            modifier = Modifier,
                            text = it
                        )
                    } ?: run {
                        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
                    }
                }
            }
            is SelectedPickupLocation -> {

            }
            Loading -> {

            }
            AddressTooFar -> {

            }
            NoAddressSelected -> {

            }
            else -> {

            }
        }
    }
}

/**
 * Lays out a SelectedLocation as a name, then the caller's slot, then an optional contact block.
 * The caller in this file passes no modifier, so the default Modifier is used.
 */
@Composable
private fun OrderTypeInformationSection(
    modifier: Modifier = Modifier,
    model: SelectedLocation,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
        // An empty name falls back to the guest-name string. For example, name "" shows
        // order_guest_name in the subtitle style.
        model.name.takeIf { it.isNotEmpty() }?.also { name ->
            EmbargoText(
                text = name,
                style = AppTheme.typography.subtitle,
            )
        } ?: run {
            EmbargoText(
                text = stringResource(R.string.order_guest_name),
                style = AppTheme.typography.subtitle,
            )
        }

        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))

        // The slot runs after the name and before the contact block, so the caller's rows always
        // sit between them.
        content.invoke()

        (model as? SelectedAddress)?.let {
            // The contact block appears only for SelectedAddress models with a non-empty email or
            // telephone. When both are empty, the divider and spacers are skipped too. Each line
            // shows only if its own value is non-empty: an email with telephone "" gives the
            // divider, the email line and the two spacers.
            if (it.email.isNotEmpty() || it.telephone.isNotEmpty()) {
                EmbargoDivider()

                Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))

                it.email.takeIf { email -> email.isNotEmpty() }?.also { email ->
                    EmbargoText(text = email)
                }

                it.telephone.takeIf { telephone -> telephone.isNotEmpty() }?.also { telephone ->
                    EmbargoText(text = telephone)
                }

                Spacer(modifier = Modifier.height(AppTheme.dimensions.X_SMALL_SPACE))
            }
        }
    }
}
