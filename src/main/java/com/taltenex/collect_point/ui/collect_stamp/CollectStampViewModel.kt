/*
 * Drives the stamp-collecting dialog by turning each intent into a flow of effect results, which
 * the base class feeds through CollectStampReducer. Init and Retry first check whether the trial
 * has expired. If it has not, Bluetooth and NFC observers are bound and started together. The
 * first device either observer reports becomes a DeviceFound intent: it stops both observers, runs
 * the collect-stamp use case, ignores devices whose venue is unknown, announces successful
 * collections on the event bus and maps the result for the UI.
 */
package com.taltenex.collect_point.ui.collect_stamp

import dagger.hilt.android.lifecycle.HiltViewModel
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.collect_point.domain.usecase.CollectStampUseCase
import com.taltenex.collect_point.embargo_device_observers.base.DeviceFoundListener
import com.taltenex.collect_point.embargo_device_observers.bluetooth.Bluetooth
import com.taltenex.collect_point.embargo_device_observers.nfc.Nfc
import com.taltenex.collect_point.mapper.CollectStampMapper
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType
import com.taltenex.core.exceptions.BluetoothFailure
import com.taltenex.core.extension.dataOrNull
import com.taltenex.core.extension.isFail
import com.taltenex.core.extension.requireError
import com.taltenex.core.extension.suspendMap
import com.taltenex.core.extension.toFlowableResult
import com.taltenex.domain.enum_.PointType
import com.taltenex.domain.use_cases.HasTrialExpiredUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.events.error.UserEvent
import com.taltenex.ui_common.extension.asFlow

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import timber.log.Timber

@HiltViewModel
class CollectStampViewModel @Inject constructor(
    private val bluetooth: Bluetooth,
    val nfc: Nfc,
    private val collectStampUseCase: CollectStampUseCase,
    private val collectStampMapper: CollectStampMapper,
    private val hasTrialExpiredUseCase: HasTrialExpiredUseCase,
    override var eventBus: EventBus
) : BaseViewModel<CollectStampViewState, CollectStampIntent, CollectStampEffect, CollectStampSideEffect>(
    CollectStampReducer()
) {

    /**
     * True only between startSearchingForEmbargoDevices and the first device callback or stop.
     * Both listeners test and clear it before dispatching, so a Bluetooth hit and an NFC hit in
     * the same search yield a single DeviceFound.
     */
    var isSearching = false

    override suspend fun handleIntent(intent: CollectStampIntent): Flow<Result<CollectStampEffect>> {
        // Retry reuses the Init path, so a retry rechecks the trial and binds fresh listeners.
        return when (intent) {
            is CollectStampIntent.Init -> handleInit()
            is CollectStampIntent.DeviceFound -> handleDeviceFound(intent.beacon, intent.deviceType)
            is CollectStampIntent.Retry -> handleInit()
            is CollectStampIntent.CollectStampAnimationDone ->
                handleOnCollectingFinished(intent.schemeId)
            CollectStampIntent.Close -> Result.Success(CollectStampEffect.Close).asFlow()
            is CollectStampIntent.NavigateToTipping -> CollectStampEffect.NavigateToTipping(
                intent.venueId
            ).toFlowableResult()
        }
    }

    private fun handleOnCollectingFinished(schemeId: Int): Flow<Result<CollectStampEffect.CollectingFinished>> {
        val currentType = state.type
        // When the current dialog shows a successful collection that offers tipping, the end of
        // the animation emits nothing and the state is left as it is. Any other type, including
        // Initial, emits CollectingFinished with the given scheme id.
        return (if (currentType is CollectStampDialogType.SuccessCollection && currentType.doesTipping) {
            // do nothing
            emptyFlow()
        } else {
            CollectStampEffect.CollectingFinished(schemeId).toFlowableResult()
        })
    }

    private suspend fun handleInit(): Flow<Result<CollectStampEffect>> {
        return hasTrialExpiredUseCase.invoke()
            .suspendMap {
                Timber.d("TrialExpired: $it")
                // An expired trial opens its dialog without starting any device search.
                return@suspendMap when (it) {
                    true -> CollectStampEffect.OpenTrialExpiredDialog
                    false -> {
                        Timber.d("Starting Search For Devices.")
                        startSearchingForEmbargoDevices()
                        CollectStampEffect.Init
                    }
                }
            }.asFlow()
    }

    private suspend fun handleDeviceFound(
        deviceID: String,
        deviceType: PointType
    ): Flow<Result<CollectStampEffect.DeviceFound>> {
        Timber.d("Device found $deviceID, device type $deviceType")
        // Observers are stopped before the use case runs, so no other device is reported while
        // this stamp is being collected.
        stopSearchingForEmbargoDevices()
        val collectStampUseCaseResult =
            collectStampUseCase.invoke(CollectStampUseCase.Params(deviceType, deviceID))
        Timber.d("Collect stamp use case response $collectStampUseCaseResult")
        // Only an UnableToFindVenue failure marks the device as ignored, and only on the observer
        // of the type that reported it. Other failures are still mapped and shown but leave the
        // device eligible. Other point types are not ignored anywhere.
        if (collectStampUseCaseResult.isFail() && collectStampUseCaseResult.requireError() == BluetoothFailure.UnableToFindVenue) {
            when (deviceType) {
                PointType.NFC -> {
                    Timber.e("Ignoring nfc device: $deviceID")
                    nfc.ignoreDevice(deviceID)
                }
                PointType.BLUETOOTH -> {
                    Timber.e("Ignoring beacon: $deviceID")
                    bluetooth.ignoreDevice(deviceID)
                }
                else -> {}
            }

        }
        // The collection event is sent only when the result carries data, using the venue id from
        // that data.
        collectStampUseCaseResult.dataOrNull()?.let {
            eventBus.send(UserEvent.PointCollected(it.venue.id))
        }
        val deviceFoundEffect =
            CollectStampEffect.DeviceFound(collectStampMapper.mapToUi(collectStampUseCaseResult))
        return Result.Success(deviceFoundEffect).asFlow()
    }

    fun startSearchingForEmbargoDevices() {
        isSearching = true
        bluetooth.bindEmbargoDeviceFoundListener(object : DeviceFoundListener {
            override fun onDeviceFound(beacon: String) {
                if(isSearching) {
                    isSearching = false
                    dispatchIntent(
                        CollectStampIntent.DeviceFound(
                            beacon,
                            PointType.BLUETOOTH
                        )
                    )
                }
            }
        })
        nfc.bindEmbargoDeviceFoundListener(object : DeviceFoundListener {
            override fun onDeviceFound(deviceFound: String) {
                if(isSearching) {
                    isSearching = false
                    dispatchIntent(CollectStampIntent.DeviceFound(deviceFound, PointType.NFC))
                }
            }
        })
        // Listeners are bound before observation starts, so a device seen immediately already has
        // a receiver.
        bluetooth.startObserving()
        nfc.startObserving()
    }

    private fun stopSearchingForEmbargoDevices() {
        isSearching = false
        nfc.stopObserving()
        bluetooth.stopObserving()
    }

    override fun onCleared() {
        super.onCleared()
        // Stops both observers when the ViewModel is cleared, so scanning does not outlive it.
        stopSearchingForEmbargoDevices()
    }

    override fun initialState() = CollectStampViewState()
}
