/*
 * Turns a Calendar-style day number, where 1 is Sunday and 7 is Saturday, into its localized name.
 */
package com.taltenex.online_ordering.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.taltenex.online_ordering.R

/**
 * This must run inside a composable because stringResource reads the current resources. Numbers
 * outside 1..7 give an empty string.
 */
@Composable
fun Int.calendarDayOfWeekToString(): String = when (this) {
    1 -> stringResource(id = R.string.sunday)
    2 -> stringResource(id = R.string.monday)
    3 -> stringResource(id = R.string.tuesday)
    4 -> stringResource(id = R.string.wednesday)
    5 -> stringResource(id = R.string.thursday)
    6 -> stringResource(id = R.string.friday)
    7 -> stringResource(id = R.string.saturday)
    else -> ""
}
