/*
 * Turns the result of the stamp-collection use case into the dialog content shown to the user, and
 * keeps no state. A failure becomes FailedCollection with a message picked by failure type. A
 * success becomes SuccessCollection with the first loyalty scheme id, the venue id and the tipping
 * flag. first() throws if the venue has no scheme ids.
 */
package com.taltenex.collect_point.mapper

import com.taltenex.base.Result
import com.taltenex.collect_point.R
import com.taltenex.collect_point.domain.usecase.CollectStampUseCase
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType.FailedCollection
import com.taltenex.collect_point.ui.component.organism.CollectStampDialogType.SuccessCollection
import com.taltenex.core.exceptions.BluetoothFailure
import com.taltenex.core.extension.withResult
import javax.inject.Inject
import timber.log.Timber

class CollectStampMapper @Inject constructor() : Mapper<Result<CollectStampUseCase.Response>, CollectStampDialogType> {
    override fun mapToUi(type: Result<CollectStampUseCase.Response>): CollectStampDialogType {
        // Logs the whole incoming result at debug level before it is mapped.
        Timber.d("Collect stamp mapper $type")
        return type.withResult(
            onFailure = {
                val errorDescription = when(it) {
                    is BluetoothFailure.MaxPointsCollected -> {
                        R.string.max_points_collected
                    }
                    is BluetoothFailure.UnableToFindVenue -> {
                        // Any failure type not matched above falls to the else branch and shows
                        // this same venue-not-found message.
                        R.string.unable_to_find_venue
                    }
                    else -> R.string.unable_to_find_venue
                }
                FailedCollection(errorDescription)
            },
            onSuccess = {
                SuccessCollection(R.string.collection_stamp_dialog_success_title, it.venue.loyaltySchemeIDs.first(), it.venue.id, it.doesTipping)
            }
        ) as CollectStampDialogType
    }

}
