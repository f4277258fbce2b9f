/*
 * Builds a Compose screen where the user picks either "now" or a later date and time slot, backed
 * by SelectTimeViewModel. SelectTimeUi gets the view model, turns each user action into a
 * SelectTimeIntent and calls navigateUp whenever the view model emits a side effect. SelectTime
 * collects the view model's state flow and passes each snapshot to a stateless template. The
 * template lays out the title, two option rows, the schedule dropdowns and a confirm button. The
 * dropdowns report only the position tapped, so those positions refer to state.dateSlots and
 * state.timeSlots as they were shown.
 */
package com.taltenex.timeslot_picker.ui.select_time

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.timeslot_picker.R
import com.taltenex.ui_common.component.atom.EmbargoDivider
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun SelectTimeUi(
    navigateUp: () -> Unit,
    model: SelectTimeViewModel = hiltViewModel(),
) {
    // This scope lives as long as SelectTimeUi stays in composition, so the side-effect collection
    // launched on it ends when the screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // Side effects emitted by the view model lead back to the previous screen
    LaunchedEffect(model) {
        model.container.sideEffectFlow
            .onEach {
                // The emitted value is never inspected; any emission of any kind triggers
                // navigateUp.
                navigateUp()
            }
            .launchIn(coroutineScope)
    }

    // Each callback sends exactly one intent. The date and time callbacks carry the index tapped
    // in their dropdown, not the slot text.
    SelectTime(
        viewModel = model,
        onNowPressed = { model.dispatchIntent(SelectTimeIntent.TimeTypeSelected(TimeType.Now)) },
        scheduleForLaterPressed = { model.dispatchIntent(SelectTimeIntent.TimeTypeSelected(TimeType.Later)) },
        onConfirmPressed = { model.dispatchIntent(SelectTimeIntent.ConfirmPressed) },
        onDateChanged = { model.dispatchIntent(SelectTimeIntent.DateChanged(it)) },
        onTimeChanged = { model.dispatchIntent(SelectTimeIntent.TimeChanged(it)) },
    )
}

@Composable
fun SelectTime(
    viewModel: SelectTimeViewModel,
    onNowPressed: () -> Unit = {},
    scheduleForLaterPressed: () -> Unit = {},
    onConfirmPressed: () -> Unit = {},
    onDateChanged: (Int) -> Unit = {},
    onTimeChanged: (Int) -> Unit = {},
) {
    // collectAsState recomposes SelectTime on every new state, and reading value here hands the
    // template a plain snapshot.
    val state = viewModel.container.stateFlow.collectAsState().value
    SelectTimeTemplate(
        state = state,
        onNowPressed = onNowPressed,
        scheduleForLaterPressed = scheduleForLaterPressed,
        onConfirmPressed = onConfirmPressed,
        onDateChanged = onDateChanged,
        onTimeChanged = onTimeChanged,
    )
}

/**
 * Renders entirely from state and the callbacks it is given and keeps no state of its own, so the
 * same state always produces the same layout.
 */
@Composable
private fun SelectTimeTemplate(
    state: SelectTimeViewState,
    onNowPressed: () -> Unit = {},
    scheduleForLaterPressed: () -> Unit = {},
    onConfirmPressed: () -> Unit = {},
    onDateChanged: (Int) -> Unit = {},
    onTimeChanged: (Int) -> Unit = {},
) {
    // navigationBarsPadding keeps the confirm button above the system navigation bar, and the
    // inner column keeps the options above the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
            .navigationBarsPadding(),
    ) {
        Column(modifier = Modifier.wrapContentHeight()) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
            EmbargoText(
                text = stringResource(state.title),
                style = AppTheme.typography.h2
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            EmbargoDivider()
            // A row is checked only when selectedTimeType equals that option, so if the state
            // holds neither option, neither row is checked.
            SelectTimeType(
                text = stringResource(id = R.string.time_confirm_now_text),
                selected = state.selectedTimeType == TimeType.Now,
                onClick = onNowPressed,
            )
            EmbargoDivider()
            SelectTimeType(
                text = stringResource(id = R.string.time_confirm_later_text),
                selected = state.selectedTimeType == TimeType.Later,
                onClick = scheduleForLaterPressed,
            )
            // The schedule dropdowns appear only while a later time is chosen. AnimatedVisibility
            // slides them in and out, so the confirm button moves with them.
            AnimatedVisibility(
                visible = state.selectedTimeType is TimeType.Later,
            ) {
                EmbargoDivider()
                ScheduleTime(
                    dateText = state.selectedDate,
                    timeText = state.selectedTime,
                    dateItems = state.dateSlots,
                    timeItems = state.timeSlots,
                    onDateChanged = onDateChanged,
                    onTimeChanged = onTimeChanged,
                )
            }
        }
        PrimaryButton(
            modifier = Modifier.fillMaxWidth().height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
            text = stringResource(id = R.string.time_confirm_button_text),
            onClick = onConfirmPressed,
        )
    }
}

/**
 * The whole column, including both spacers, is the tap target and shows no ripple. isDisabled only
 * greys the text, and onClick still fires when it is true.
 */
@Composable
private fun SelectTimeType(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    isDisabled: Boolean = false,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.rippleLessClickable(
            onClick = onClick,
        ),
    ) {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            EmbargoImage(
                imageRes = R.drawable.ic_clock,
                modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
            )
            // weight(1f) gives the text all the width the icon and checkbox leave, which pushes
            // the checkbox to the end of the row.
            EmbargoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = AppTheme.dimensions.SMALL_SPACE)
                    .weight(1f),
                text = text,
                color = if (isDisabled) AppTheme.colors.systemExtraLightGrey else AppTheme.colors.systemNavyBlue,
            )
            // The checkbox only shows selected. The label is reused as its content description.
            EmbargoCheckBox(
                modifier = Modifier.padding(start = AppTheme.dimensions.XX_SMALL_SPACE),
                isSelected = selected,
                contentDescription = text,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
    }
}

/**
 * Lays out two equal-width dropdowns, date on the left and time on the right. Each time slot is a
 * pair formatted through R.string.time_slot with first and second as its two arguments.
 */
@Composable
private fun ScheduleTime(
    modifier: Modifier = Modifier,
    dateText: String = "",
    timeText: Pair<String, String> = "" to "",
    dateItems: List<String> = emptyList(),
    timeItems: List<Pair<String, String>> = emptyList(),
    onDateChanged: (Int) -> Unit = {},
    onTimeChanged: (Int) -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = AppTheme.dimensions.NORMAL_SPACE),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // With weights 1 and 1, the dropdowns split the width left after the spacer evenly.
        DropdownBox(
            modifier = Modifier.weight(1f),
            items = dateItems,
            text = dateText,
            onSelectedIndex = onDateChanged,
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.LARGE_SPACE))
        // The current selection is formatted with the same resource as the list entries, so the
        // header reads like the entry the user picked. The index sent to onTimeChanged is the
        // position in timeItems.
        DropdownBox(
            modifier = Modifier.weight(1f),
            items = timeItems.map { stringResource(id = R.string.time_slot, it.first, it.second) },
            text = stringResource(id = R.string.time_slot, timeText.first, timeText.second),
            onSelectedIndex = onTimeChanged,
        )
    }
    // This spacer is emitted after the Row, not inside it, so it adds space below both dropdowns.
    Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
}

/**
 * Shows the current text with a down arrow and an underline. Tapping opens a menu of items, and
 * choosing one reports its index and closes the menu. Whether the menu is open is remembered
 * locally per instance and never reaches the view model. The header text comes only from the
 * caller, so it changes only when the caller's state changes.
 */
@Composable
private fun DropdownBox(
    modifier: Modifier = Modifier,
    items: List<String>,
    text: String,
    onSelectedIndex: (Int) -> Unit = {},
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        val isExpanded = remember { mutableStateOf(false) }
        Column(modifier = Modifier.fillMaxWidth()) {
            // The colour is read during composition and captured, so the draw lambda below uses a
            // plain value.
            val color = AppTheme.colors.systemBlack
            Row(
                modifier = Modifier
                    .clickable { isExpanded.value = true }
                    .fillMaxWidth()
                    // Underline along the bottom edge of the row
                    .drawBehind {
                        // The line runs along the bottom edge at y = size.height, from x = 0 to
                        // the full width. strokeWidth is in pixels, so it stays 1 pixel thick at
                        // any density.
                        drawLine(
                            color = color,
                            start = Offset(0f, size.height),
                            end = Offset(size.width, size.height),
                            strokeWidth = 1f
                        )
                    },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The text has its own clickable with the same action as the row, so tapping the
                // text or elsewhere on the row opens the menu.
                EmbargoText(
                    modifier = Modifier
                        .clickable { isExpanded.value = true },
                    text = text,
                    style = AppTheme.typography.subtitle,
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))
                // The menu sits inside this Box, so DropdownMenu positions itself relative to the
                // arrow's Box rather than the whole row.
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart,
                ) {
                    EmbargoImage(
                        imageRes = R.drawable.ic_arrow_down,
                        modifier = Modifier
                            .size(AppTheme.dimensions.NORMAL_SPACE),
                        colorFilter = ColorFilter.tint(AppTheme.colors.systemBlack),
                    )
                    DropdownMenu(
                        expanded = isExpanded.value,
                        modifier = Modifier.background(AppTheme.colors.systemWhite),
                        onDismissRequest = { isExpanded.value = false },
                    ) {
                        // If items is empty, the menu still opens but lists nothing, and no index
                        // can be reported.
                        items.forEachIndexed { index, string ->
                            val onClick =
                                remember(onSelectedIndex, index, isExpanded) {
                                    {
                                        onSelectedIndex(index)
                                        // The menu closes only after the index has been reported,
                                        // so closing does not depend on what the callback does.
                                        isExpanded.value = false
                                    }
                                }
                            DropdownMenuItem(
                                onClick = onClick,
                            ) {
                                EmbargoText(text = string)
                            }
                        }
                    }
                }
            }
        }
    }
}
