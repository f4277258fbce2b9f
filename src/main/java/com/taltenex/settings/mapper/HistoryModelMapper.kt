/*
 * Splits history records into a this-week group and an earlier group, depending on whether each
 * record's timestamp falls after the start of the current week. Each record becomes a display item
 * with a formatted date and an icon chosen by its type. Empty groups are dropped, so the result
 * holds zero, one or two groups, with this week first.
 */
package com.taltenex.settings.mapper

import com.taltenex.settings.R
import com.taltenex.settings.domain.usecase.GetHistoryUseCase
import com.taltenex.settings.domain.usecase.GetHistoryUseCase.HistoryDomainModel
import com.taltenex.settings.ui.history.HistoryGroupModel
import com.taltenex.settings.ui.history.HistoryItemModel
import com.taltenex.ui_common.extension.firstDayOfThisWeek
import com.taltenex.ui_common.extension.toHistoryDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Maps raw history data into history items from the domain layer that is needed by the UI
 */
class HistoryModelMapper @Inject constructor() :
    Mapper<List<HistoryDomainModel>, List<HistoryGroupModel>> {

    override fun mapToUi(type: List<HistoryDomainModel>): List<HistoryGroupModel> {
        // partition keeps input order within each half, so items stay in the order the use case
        // delivered them.
        val (thisWeek, earlier) = type.partition {
            it.dateAndTime.isWithinAWeek()
        }
        val thisWeekGroup = HistoryGroupModel(R.string.history_group_title_this_week, thisWeek.toHistoryItemModels())
        val earlierGroup = HistoryGroupModel(R.string.history_group_title_earlier, earlier.toHistoryItemModels())
        return mutableListOf<HistoryGroupModel>().apply {
            if (type.isNotEmpty()) {
                if (thisWeekGroup.historyItems.isNotEmpty()) {
                    add(thisWeekGroup)
                }

                if (earlierGroup.historyItems.isNotEmpty()) {
                    add(earlierGroup)
                }
            } else {
                // This returns from mapToUi itself, so empty input gives an immutable empty list
                // instead of the builder.
                return emptyList()
            }
        }
    }

    private fun Date.isWithinAWeek(): Boolean {
        // Date.after is strict, so a record stamped exactly at the week's start lands in the
        // earlier group.
        return after(Calendar.getInstance(Locale.getDefault()).firstDayOfThisWeek())
    }

    private fun List<HistoryDomainModel>.toHistoryItemModels() = map {
        HistoryItemModel(
            it.venueId,
            it.loyaltyLogo,
            it.venueName,
            it.itemName,
            it.dateAndTime.toHistoryDateFormat(),
            if (it.type == GetHistoryUseCase.HistoryModelType.POINT) {
                // POINT records get the stamp icon; every other type gets the rewards icon.
                R.drawable.ic_stamp_navy
            } else {
                R.drawable.ic_rewards_navy
            },
        )
    }
}
