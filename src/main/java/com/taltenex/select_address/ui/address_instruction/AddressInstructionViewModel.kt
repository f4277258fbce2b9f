/*
 * Runs the screen where a delivery address gets its map pin and driver instruction, then is saved.
 * Each intent goes to handleIntent, which calls one handler. The handler returns a flow of Result
 * wrapping an effect, and AddressInstructionReducer applies that effect to the view state. Contact
 * details arrive as JSON in saved state. They are geocoded on Init, while the device location is
 * fetched separately. Saving builds the address from whatever state holds at that moment. A
 * list-shaped API error in onFailure becomes an OnSaveAddressFailed intent, so the messages reach
 * state through the reducer.
 */
package com.taltenex.select_address.ui.address_instruction

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.extension.isListApiError
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toAndroidLocation
import com.taltenex.domain.model.OnlineOrderingAddress
import com.taltenex.domain.use_cases.GetDeviceLocationUseCase
import com.taltenex.select_address.domain.usecase.GetLocationBasedOnContactDetailsUseCase
import com.taltenex.select_address.domain.usecase.SaveAddressUseCase
import com.taltenex.select_address.mapper.LocationToLatLngMapper
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.ui_common.extension.asFlow
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class AddressInstructionViewModel @Inject constructor(
    private val saveAddressUseCase: SaveAddressUseCase,
    private val getDeviceLocationUseCase: GetDeviceLocationUseCase,
    private val getLocationBasedOnContactDetailsUseCase: GetLocationBasedOnContactDetailsUseCase,
    internal val locationToLatLngMapper: LocationToLatLngMapper,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<
        AddressInstructionViewState,
        AddressInstructionIntent,
        AddressInstructionEffect,
        AddressInstructionSideEffect
        >(reducer = AddressInstructionReducer()) {

    // Init is dispatched before GetUserLocation. When the "contactDetails" key is absent, only
    // GetUserLocation is dispatched, and state keeps the default ContactDetails().
    init {
        savedStateHandle.get<String>("contactDetails")?.let { contactDetailsJson ->
            val contactDetails = Gson().fromJson(contactDetailsJson, ContactDetails::class.java)
            dispatchIntent(AddressInstructionIntent.Init(contactDetails))
        }
        dispatchIntent(AddressInstructionIntent.GetUserLocation)
    }

    override fun initialState(): AddressInstructionViewState = AddressInstructionViewState()

    // The when is exhaustive over the intents. The pass-through intents need no work beyond
    // wrapping their payload in a successful effect.
    override suspend fun handleIntent(intent: AddressInstructionIntent):
            Flow<Result<AddressInstructionEffect>> = when (intent) {
        is AddressInstructionIntent.Init -> handleInit(intent.contactDetails)
        is AddressInstructionIntent.OnDriverInstructionChanged ->
            handleOnDriverInstructionChanged(intent.driverInstruction)

        AddressInstructionIntent.OnSaveClicked -> handleOnSaveClicked()
        is AddressInstructionIntent.OnSelectedLocationChanged ->
            handleOnSelectedLocationChanged(intent.selectedLocation)

        AddressInstructionIntent.GetUserLocation -> handleGetUserLocation()
        is AddressInstructionIntent.OnSaveAddressFailed ->
            handleOnSaveAddressFailed(intent.errors)
    }

    private suspend fun handleInit(contactDetails: ContactDetails):
            Flow<Result<AddressInstructionEffect>> {
        // The address line one, city, postcode and country are passed to the geocoding use case.
        // Its result is mapped into an Init effect carrying the contact details and a LatLng,
        // which is null when no location came back.
        return getLocationBasedOnContactDetailsUseCase(
            GetLocationBasedOnContactDetailsUseCase.Params(
                contactDetails.addressLineOne,
                contactDetails.city,
                contactDetails.postcode,
                contactDetails.country
            )
        ).suspendMap { location ->
            AddressInstructionEffect.Init(
                contactDetails,
                location?.let { locationToLatLngMapper.mapToUi(location) }
            )
        }.asFlow()
    }

    // This only echoes the typed text as an effect. The reducer decides how it is stored.
    private fun handleOnDriverInstructionChanged(driverInstruction: String):
            Flow<Result<AddressInstructionEffect>> {
        return Result.Success(
            AddressInstructionEffect.OnDriverInstructionChanged(driverInstruction)
        ).asFlow()
    }

    // This is reached from onFailure, not from the UI. It carries the server's messages into
    // state.
    private fun handleOnSaveAddressFailed(messages: List<String>):
            Flow<Result<AddressInstructionEffect>> {
        return Result.Success(
            AddressInstructionEffect.OnSaveAddressFailed(
                messages
            )
        ).asFlow()
    }

    // This echoes the pin position chosen on the map. The position becomes the coordinates used on
    // save.
    private fun handleOnSelectedLocationChanged(selectedLocation: LatLng):
            Flow<Result<AddressInstructionEffect>> {
        return Result.Success(
            AddressInstructionEffect.OnSelectedLocationChanged(selectedLocation)
        ).asFlow()
    }

    // The address is built from state as it is when save is clicked. If no location effect has
    // changed selectedLocation, the LondonCentral default is sent. Only the use case's success
    // value is mapped here, to OnAddressSaved.
    private suspend fun handleOnSaveClicked(): Flow<Result<AddressInstructionEffect>> {
        return saveAddressUseCase(
            OnlineOrderingAddress(
                state.contactDetails.id,
                state.contactDetails.name,
                state.contactDetails.email,
                state.contactDetails.telephone,
                state.contactDetails.addressLineOne,
                state.contactDetails.addressLineTwo,
                state.contactDetails.city,
                state.contactDetails.country,
                state.contactDetails.postcode,
                state.contactDetails.note,
                state.selectedLocation.latitude,
                state.selectedLocation.longitude
            )
        ).suspendMap { AddressInstructionEffect.OnAddressSaved }
            .asFlow()
    }

    // The device location is converted to an Android Location and always wrapped as a Success
    // effect.
    private suspend fun handleGetUserLocation():
            Flow<Result<AddressInstructionEffect>> {
        return getDeviceLocationUseCase.invoke(Unit)
            .toAndroidLocation()
            .let { deviceLocation ->
                Result.Success(
                    AddressInstructionEffect.OnUserLocationChanged(deviceLocation)
                ).asFlow()
            }
    }

    override fun onFailure(failure: Throwable) {
        // Only failures whose remote payload is a list of messages are turned into an intent.
        // Every other failure goes to the base handling.
        if (failure is Failure && failure.isListApiError()) {
            // The cast relies on isListApiError having checked the payload. The generic list type
            // is erased at runtime, hence the suppression.
            @Suppress("UNCHECKED_CAST")
            val apiError = (failure as Failure.RemoteApiError).remoteError as ApiError<List<String>>
            dispatchIntent(AddressInstructionIntent.OnSaveAddressFailed(apiError.errorMessage))
        } else {
            super.onFailure(failure)
        }
    }
}
