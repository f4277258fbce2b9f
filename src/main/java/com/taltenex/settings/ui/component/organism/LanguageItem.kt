/*
 * Draws one selectable row for a language in a list. The outer column is the click target, and it
 * reports the item's own language back through onClick. Inside it, a rounded white surface holds a
 * row made of a coloured badge with the abbreviation, the localised name and a checkbox. The item
 * keeps no state of its own: the caller supplies the checked flag and decides what a click
 * changes.
 */
package com.taltenex.settings.ui.component.organism

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.stringResource
import com.taltenex.settings.ui.languages.Language
import com.taltenex.ui_common.component.atom.EmbargoSurface
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.EmbargoCheckBox
import com.taltenex.ui_theme.AppTheme

@Composable
fun LanguageItem(
    language: Language,
    checked: Boolean,
    onClick: (language: Language) -> Unit,
) {
    // The whole full-width column is clickable, so a tap on the badge, the label or the checkbox
    // sends the same language to onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding()
            .clickable { onClick(language) },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The shadow comes before the clip so it is drawn around the rounded shape, while the clip
        // keeps the inner content inside roundedCorner20.
        EmbargoSurface(
            modifier = Modifier
                .shadow(
                    elevation = AppTheme.dimensions.XXX_SMALL_SPACE,
                    shape = AppTheme.shapes.roundedCorner20
                )
                .clip(AppTheme.shapes.roundedCorner20),
            shape = AppTheme.shapes.roundedCorner20,
            color = AppTheme.colors.systemWhite
        ) {
            Column {
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = AppTheme.dimensions.NORMAL_SPACE,
                            vertical = AppTheme.dimensions.X_SMALL_SPACE
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The badge is a fixed square shaped by roundedCorner50, and getColor picks
                    // its fill colour from the language.
                    EmbargoSurface(
                        modifier = Modifier.size(AppTheme.dimensions.X_LARGE_SPACE),
                        shape = AppTheme.shapes.roundedCorner50,
                        color = getColor(language)
                    ) {
                        // This extension call compiles only because the surface's content lambda
                        // has a BoxScope receiver.
                        languageItemIndicator(language)
                    }

                    Spacer(modifier = Modifier.width(AppTheme.dimensions.NORMAL_SPACE))

                    // languageName is a string resource id, resolved against the current
                    // configuration each time this item recomposes.
                    val label = stringResource(language.languageName)
                    // weight(1f) lets the label take all leftover width, so the checkbox stays at
                    // the row's end whatever the name's length.
                    EmbargoText(
                        text = label,
                        style = AppTheme.typography.buttons,
                        color = AppTheme.colors.systemNavyBlue,
                        modifier = Modifier.weight(1f)
                    )

                    // Only the box is shown beside the language label.
                    EmbargoCheckBox(
                        isSelected = checked,
                        contentDescription = ""
                    )
                }
            }
        }
    }
}

/**
 * The when has no else branch, so adding a Language entry breaks compilation here until it is
 * given a colour.
 */
@Composable
private fun getColor(language: Language) =
    when (language) {
        Language.ENGLISH -> AppTheme.colors.englishIndicator
        Language.POLSKIE -> AppTheme.colors.polishIndicator
        Language.GERMAN -> AppTheme.colors.deutschIndicator
    }

/**
 * The language's abbreviation, centred in its coloured circle.
 */
@Composable
private fun BoxScope.languageItemIndicator(language: Language) =
    EmbargoText(
        text = stringResource(language.languageAbbreviation),
        modifier = Modifier.align(Alignment.Center),
        color = AppTheme.colors.systemWhite,
        style = AppTheme.typography.buttons
    )
