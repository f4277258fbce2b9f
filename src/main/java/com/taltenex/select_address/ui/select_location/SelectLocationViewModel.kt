/*
 * Drives the delivery-location picker: each intent is turned into a flow of Result-wrapped
 * effects, and BaseViewModel is given a SelectLocationReducer for them. Creating the view model
 * queues the loading of saved addresses and of the preferred address. Confirming and deleting read
 * values from the current state (selectedLocation, addressToDeleteId) rather than from their
 * intents, so those values must already be in state when the intent arrives.
 */
package com.taltenex.select_address.ui.select_location

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.VenueTooFarAwayException
import com.taltenex.core.extension.requireData
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.withResult
import com.taltenex.select_address.domain.usecase.DeleteAddressUseCase
import com.taltenex.select_address.domain.usecase.GetAllAddressesUseCase
import com.taltenex.select_address.domain.usecase.GetPreferredDeliveryAddressUseCase
import com.taltenex.select_address.domain.usecase.SyncAddressesUseCase
import com.taltenex.select_address.domain.usecase.UpdateSelectedAddressUseCase
import com.taltenex.select_address.mapper.OnlineOrderingAddressMapper
import com.taltenex.select_address.mapper.OnlineOrderingPreferredAddressMapper
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.cast
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

@HiltViewModel
class SelectLocationViewModel @Inject constructor(
    private val getAllAddressesUseCase: GetAllAddressesUseCase,
    private val syncAddressesUseCase: SyncAddressesUseCase,
    private val addressMapper: OnlineOrderingAddressMapper,
    private val getPreferredDeliveryAddressUseCase: GetPreferredDeliveryAddressUseCase,
    private val onlineOrderingPreferredAddressMapper: OnlineOrderingPreferredAddressMapper,
    private val updateSelectedAddressUseCase: UpdateSelectedAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<
    SelectLocationViewState,
    SelectLocationIntent,
    SelectLocationEffect,
    SelectLocationSideEffect>(
    reducer = SelectLocationReducer()) {

    /**
     * Both loads are dispatched from construction, so the list and the current selection fill
     * without any intent from the screen.
     */
    init {
        dispatchIntent(SelectLocationIntent.InitAddresses)
        dispatchIntent(SelectLocationIntent.InitPreferredAddress)
    }

    override fun initialState() = SelectLocationViewState()

    /**
     * Because this when is an expression, every intent needs a branch here. Each branch answers
     * with a flow, even when it only has one result to give.
     */
    override suspend fun handleIntent(intent: SelectLocationIntent): Flow<Result<SelectLocationEffect>> = when (intent) {
        SelectLocationIntent.InitAddresses -> handleInitAddresses()
        SelectLocationIntent.InitPreferredAddress -> handleInitPreferredAddress()
        is SelectLocationIntent.SelectLocation -> handleSelectLocation(intent.selectedLocation)
        SelectLocationIntent.OnConfirmClicked -> handleOnConfirmClicked()
        // These three clicks do no work in the view model; they only pass an effect on, carrying
        // the address id where the intent has one.
        SelectLocationIntent.NewAddressClicked -> Result.Success(SelectLocationEffect.NewAddressClicked).asFlow()
        is SelectLocationIntent.OnDeleteAddressClicked -> Result.Success(SelectLocationEffect.OnDeleteAddressClicked(intent.addressId)).asFlow()
        is SelectLocationIntent.OnEditAddressClicked -> Result.Success(SelectLocationEffect.OnEditAddressClicked(intent.addressId)).asFlow()
        // The id to delete comes from state, not from this intent.
        SelectLocationIntent.OnDeleteAddressConfirmed -> handleOnDeleteAddressConfirmed()
    }

    /**
     * The sync is awaited before the address flow is built, so a sync that throws means no flow is
     * returned.
     */
    private suspend fun handleInitAddresses(): Flow<Result<SelectLocationEffect>> {
        syncAddressesUseCase()
        return getAllAddressesUseCase()
            .map { addresses ->
                Result.Success(SelectLocationEffect.UpdateAddresses(
                    addresses = addresses.requireData().map(addressMapper::mapToUi)))
            }
    }

    /**
     * Every emission of the preferred address becomes a selection change, so a later emission
     * replaces the current selection.
     */
    private suspend fun handleInitPreferredAddress(): Flow<Result<SelectLocationEffect>> =
        getPreferredDeliveryAddressUseCase()
            .map { Result.Success(SelectLocationEffect.OnSelectedLocationChanged(onlineOrderingPreferredAddressMapper.mapToUi(it))) }

    // A venue that is too far away is reported as an effect instead of an error
    private suspend fun handleOnConfirmClicked() = updateSelectedAddressUseCase(state.selectedLocation.value)
        .withResult(
            {
                // Any other failure is passed on as Result.Fail, and a success becomes
                // OnPreferredAddressSaved; the merged result is cast to the effect type and sent
                // as a one-item flow.
                if (it is VenueTooFarAwayException) {
                    Result.Success(SelectLocationEffect.TooFarAway)
                } else Result.Fail(it)
            },
            { Result.Success(SelectLocationEffect.OnPreferredAddressSaved) },
            {}
        ).cast<Result<SelectLocationEffect>>().asFlow()

    /**
     * No use case runs for a selection; the chosen location only reaches state through this
     * effect.
     */
    private fun handleSelectLocation(selectedLocation: SelectedLocation) = Result.Success(SelectLocationEffect.OnSelectedLocationChanged(
        selectedLocation = selectedLocation)).asFlow()

    /**
     * On success the use case's value is replaced with OnAddressDeleted before being sent as a
     * flow.
     */
    private suspend fun handleOnDeleteAddressConfirmed() = deleteAddressUseCase(state.addressToDeleteId)
        .suspendMap { SelectLocationEffect.OnAddressDeleted }
        .asFlow()
}
