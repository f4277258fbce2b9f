/*
 * Converts the venue list header response into display values. The chosen time becomes either now
 * or a formatted later time, and the location becomes either the current location or a one-line
 * address. The stored integer order type becomes an enum through OrderType.fromInt.
 */
package com.taltenex.online_ordering.mapper

import com.taltenex.online_ordering.domain.usecase.GetOnlineOrderingVenuesHeaderUseCase
import com.taltenex.online_ordering.enums.OrderType
import com.taltenex.online_ordering.extension.toEmbargoDateTimeString
import com.taltenex.online_ordering.ui.online_ordering_venue_list.Location
import com.taltenex.online_ordering.ui.online_ordering_venue_list.Time
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class OnlineOrderingVenuesListHeaderMapper @Inject constructor(
    private val onlineOrderingAddressToContactDetailsMapper: OnlineOrderingAddressToContactDetailsMapper,
) : Mapper<GetOnlineOrderingVenuesHeaderUseCase.Response, OnlineOrderingVenuesListHeaderMapper.Response> {

    data class Response(
        val time: Time,
        val address: Location,
        val selectedOrderType: OrderType,
    )

    override fun mapToUi(type: GetOnlineOrderingVenuesHeaderUseCase.Response): Response {
        return Response(
            time = mapTime(type.time),
            address = mapLocation(type.location),
            selectedOrderType = getOrderType(type.selectedOrderType),
        )
    }

    private fun getOrderType(orderType: Int): OrderType {
        return OrderType.fromInt(orderType)
    }

    private fun mapTime(time: GetOnlineOrderingVenuesHeaderUseCase.Time): Time {
        // Neither this when nor the one in mapLocation has an else branch. A new subtype of the
        // response's time or location type therefore needs its own branch in each.
        return when (time) {
            is GetOnlineOrderingVenuesHeaderUseCase.Time.Asap -> Time.Now
            is GetOnlineOrderingVenuesHeaderUseCase.Time.Later -> Time.Later(
                time.time.toEmbargoDateTimeString(),
            )
        }
    }

    private fun mapLocation(location: GetOnlineOrderingVenuesHeaderUseCase.Location): Location {
        return when (location) {
            is GetOnlineOrderingVenuesHeaderUseCase.Location.Current -> Location.Current
            is GetOnlineOrderingVenuesHeaderUseCase.Location.SelectedAddress -> {
                // The address parts come from the contact details mapper, not the raw address, so
                // the blank checks below apply to that mapper's output.
                val contactDetails =
                    onlineOrderingAddressToContactDetailsMapper.mapToUi(location.address)
                // Blank parts, including whitespace-only ones, are skipped. Each part before the
                // postcode is followed by ", " unless it is the last part, so all four present gives "A, B, C, P".
                var address = ""
                // Non-blank parts are appended untrimmed, so any spaces around a part stay in the
                // header text.
                if (contactDetails.addressLineOne.isNotBlank()) {
                    address += "${contactDetails.addressLineOne}, "
                }
                if (contactDetails.addressLineTwo.isNotBlank()) {
                    address += "${contactDetails.addressLineTwo}, "
                }
                if (contactDetails.city.isNotBlank()) {
                    address += "${contactDetails.city}, "
                }
                if (contactDetails.postcode.isNotBlank()) {
                    address += contactDetails.postcode
                } else {
                    // Without a postcode the trailing separator is dropped. For example, "1 High
                    // St", blank, "Leeds", blank builds "1 High St, Leeds, " and then becomes "1
                    // High St, Leeds". If all parts are blank, the result stays an empty string.
                    address = address.removeSuffix(", ")
                }
                Location.Selected(
                    address,
                )
            }
        }
    }
}
