/*
 * Lists four feedback categories, each pairing a string resource for its title with a drawable
 * resource for its icon.
 */
package com.taltenex.feedback.enums

import com.taltenex.feedback.R

enum class FeedbackType(val titleRes: Int, val iconRes: Int) {
    MissingWrongItem(R.string.missing_wrong_Item, R.drawable.ic_missing_wrong_item),
    WrongOrder(R.string.wrong_order, R.drawable.ic_wrong_order),
    QualityIssue(R.string.quality_issue, R.drawable.ic_quality_issue),
    SomethingElse(R.string.something_else, R.drawable.ic_something_else)
}
