/*
 * Renders a tip-entry dialog whose contents are entirely supplied by the caller: tipType,
 * customValue, tipOptions and dialogState come in as parameters, and every user action is passed
 * back through a callback rather than changing local state. The current tipType drives which
 * selector button is highlighted, the switch position, the custom-field prefix icon and one spacer
 * height. Each tip option is drawn by its TipOption subtype, and clicks report only that option's
 * id. The caller must therefore update its state and recompose for any selection or typed value to
 * show up.
 */
package com.taltenex.online_ordering.ui.component.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.taltenex.online_ordering.R
import com.taltenex.ui_common.component.atom.DialogState
import com.taltenex.ui_common.component.atom.EmbargoDialog
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.BorderedSwitch
import com.taltenex.ui_common.component.molecule.DashedTextField
import com.taltenex.ui_common.component.molecule.SecondaryButton
import com.taltenex.ui_common.component.molecule.SelectableButton
import com.taltenex.ui_common.component.molecule.TextCard
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_theme.AppTheme

@Composable
fun TipDialog(
    modifier: Modifier = Modifier,
    dialogState: DialogState,
    tipType: TipType,
    customValue: String,
    tipOptions: List<TipOption>,
    onAddClicked: () -> Unit,
    onSkipClicked: () -> Unit,
    onTipOptionClicked: (Int) -> Unit,
    onTipTypeChanged: (Boolean) -> Unit,
    onCustomValueChanged: (String) -> Unit
) {
    // EmbargoDialog receives the caller's modifier and dialogState, so showing or hiding the
    // dialog depends on that state rather than on anything in this function.
    EmbargoDialog(
        modifier = modifier, dialogState = dialogState
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.NORMAL_SPACE),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            EmbargoText(
                value = stringResource(R.string.add_tip_header)
                , modifier = Modifier.fillMaxWidth()
                , color = AppTheme.colors.systemNavyBlue
                , style = AppTheme.typography.h4
                , textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            // The Percent button, the switch and the Numeral button all call onTipTypeChanged with
            // a Boolean. Tapping either button sends that type's value, and the switch sends its
            // own toggled value, so one handler covers all three controls.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1F) on both selectable buttons splits the width left after the switch and
                // the two spacers equally between them. The shadow is requested only for the
                // button that matches the current tipType.
                SelectableButton(
                    text = stringResource(R.string.percent_sign),
                    isSelected = tipType == TipType.Percent,
                    onClicked = { onTipTypeChanged(TipType.Percent.value) },
                    modifier = Modifier
                        .weight(1F)
                        .modifyIf(
                            tipType == TipType.Percent
                        ) {
                            shadow(
                                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                                shape = AppTheme.shapes.roundedButton
                            )
                        }
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                // The switch position is tipType.value, which keeps it in step with whichever
                // button is shown as selected.
                BorderedSwitch(tipType.value, onTipTypeChanged)
                Spacer(modifier = Modifier.width(AppTheme.dimensions.XX_SMALL_SPACE))
                SelectableButton(
                    text = stringResource(R.string.pound_sign),
                    isSelected = tipType == TipType.Numeral,
                    onClicked = { onTipTypeChanged(TipType.Numeral.value) },
                    modifier = Modifier
                        .weight(1F)
                        .modifyIf(
                            tipType == TipType.Numeral
                        ) {
                            shadow(
                                elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                                shape = AppTheme.shapes.roundedButton
                            )
                        }
                )
            }
            Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))
            // SpaceBetween puts the first and last options at the row edges and spreads equal gaps
            // between the rest, whatever the list size.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Each option is drawn through the helper for its subtype, which passes its id to
                // onTipOptionClicked. Selection state comes only from each option's isSelected
                // flag.
                tipOptions.forEach { option ->
                    when (option) {
                        is TipOption.Percent -> {
                            TipOptionPercent(option, onTipOptionClicked)
                        }

                        is TipOption.Numeral -> {
                            TipOptionNumeral(option, onTipOptionClicked)
                        }
                    }
                }
            }
            // The gap below the options is LARGE_SPACE when tipType is Percent and NORMAL_SPACE
            // otherwise. Numeral options already add a price line beneath each card.
            Spacer(
                modifier = Modifier.height(
                    if (tipType == TipType.Percent) AppTheme.dimensions.LARGE_SPACE
                    else AppTheme.dimensions.NORMAL_SPACE
                )
            )
            EmbargoText(
                value = stringResource(R.string.add_tip_add_custom),
                style = AppTheme.typography.subtitle,
                color = AppTheme.colors.systemGrey
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
            // The prefix icon follows tipType, percent sign or pound sign. Each edit goes straight
            // to onCustomValueChanged, and the field shows only the customValue passed back in.
            DashedTextField(
                modifier = Modifier.fillMaxWidth(),
                onValueChange = onCustomValueChanged,
                prefix = if (tipType == TipType.Percent) R.drawable.ic_percent_sign else R.drawable.ic_pound_sign,
                value = customValue
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.LARGE_SPACE))
            // Skip and Add share the row width equally through weight(1F) and have the same fixed
            // height. Only Skip overrides the colour, to systemGrey.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                SecondaryButton(
                    modifier = Modifier
                        .weight(1F)
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                    text = stringResource(R.string.add_tip_skip),
                    color = AppTheme.colors.systemGrey,
                    onClick = onSkipClicked
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.SMALL_SPACE))
                SecondaryButton(
                    modifier = Modifier
                        .weight(1F)
                        .height(AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT),
                    text = stringResource(R.string.add_tip_add),
                    onClick = onAddClicked
                )
            }
        }
    }
}

/**
 * A percent option is only its card, showing percent.value, highlighted when isSelected, and
 * reporting percent.id when tapped.
 */
@Composable
private fun TipOptionPercent(percent: TipOption.Percent, onClicked: (Int) -> Unit) {
    TextCard(
        value = percent.value,
        isSelected = percent.isSelected,
        onClicked = { onClicked(percent.id) }
    )
}

/**
 * A numeral option stacks its card above its calculatedPrice text, centred horizontally.
 */
@Composable
private fun TipOptionNumeral(numeral: TipOption.Numeral, onClicked: (Int) -> Unit) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TextCard(
            value = numeral.value,
            isSelected = numeral.isSelected,
            onClicked = { onClicked(numeral.id) }
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        // A selected option's price uses systemDarkGrey and body1; an unselected one uses
        // systemGrey and the overLine style.
        Text(
            text = numeral.calculatedPrice,
            color = if (numeral.isSelected) AppTheme.colors.systemDarkGrey else AppTheme.colors.systemGrey,
            style = if (numeral.isSelected) AppTheme.typography.body1 else AppTheme.typography.overLine,
        )
    }
}
