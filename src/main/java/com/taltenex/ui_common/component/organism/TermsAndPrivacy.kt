/*
 * Renders a centered notice whose second line holds two tappable phrases and sends taps on them to
 * the caller's callbacks. getPrivacyAndTermsAnnotatedText builds the text and tags each phrase
 * with a string annotation under TAG. TermsAndPrivacy finds the annotation at the tapped character
 * and picks a callback by its value.
 */
package com.taltenex.ui_common.component.organism

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.taltenex.ui_common.R
import com.taltenex.ui_theme.AppTheme

/**
 * The same tag is used when pushing annotations and when looking them up, so both sides must stay
 * in step.
 */
private const val TAG = "Clickable"
private const val TERMS_OF_SERVICE_ANNOTATION = "TermsOfService"
private const val PRIVACY_POLICY_ANNOTATION = "PrivacyPolicy"

@Composable
fun TermsAndPrivacy(
    modifier: Modifier = Modifier,
    onTermsOfServiceClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    val privacyAndTermsAnnotatedText = getPrivacyAndTermsAnnotatedText()
    val baseTextStyle = AppTheme.typography.body2.merge(
            TextStyle(
                textAlign = TextAlign.Center
            )
        )

    val density = LocalDensity.current
    // Divides out the system font scale so the text keeps the theme's size
    val originalFontSize = AppTheme.typography.body2.fontSize
    // For example, a 14.sp body2 with a font scale of 1.3 becomes about 10.8.sp, which the system
    // scale brings back to roughly 14sp on screen.
    val modifiedFontSize = originalFontSize / density.fontScale
    val finalTextStyle = baseTextStyle.copy(fontSize = modifiedFontSize)

    // onClick gets the tapped character offset. A start and end both equal to that offset return
    // only the annotations covering that character. Taps on the header, the newline or the
    // connecting word find none, so nothing happens.
    ClickableText(
        modifier = modifier,
        text = privacyAndTermsAnnotatedText,
        onClick = { offset ->
            privacyAndTermsAnnotatedText.getStringAnnotations(TAG, offset, offset)
                .firstOrNull()?.let { annotatedString ->
                    when (annotatedString.item) {
                        TERMS_OF_SERVICE_ANNOTATION -> {
                            onTermsOfServiceClicked()
                        }
                        PRIVACY_POLICY_ANNOTATION -> {
                            onPrivacyPolicyClicked()
                        }
                        else -> {}
                    }
                }
        },
        style = finalTextStyle
    )
}

@Composable
private fun getPrivacyAndTermsAnnotatedText() =
    buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = AppTheme.colors.systemDarkGrey
            )
        ) {
            append(stringResource(R.string.new_user_privacy_header))
        }
        append("\n")
        // The annotation is pushed outside withStyle, and pop() closes it at the end of the link
        // text. Without the pop, the tag would also cover the connecting word and everything after
        // it.
        pushStringAnnotation(TAG, TERMS_OF_SERVICE_ANNOTATION)
        withStyle(
            style = SpanStyle(
                color = Color.Blue
            )
        ) {
            append(stringResource(R.string.new_user_terms_of_service))
        }
        pop()
        withStyle(
            style = SpanStyle(
                color = AppTheme.colors.systemDarkGrey
            )
        ) {
            // The connector is padded with spaces on both sides so it does not run into either
            // link.
            append(" ${stringResource(R.string.and_with_space)} ")
        }
        pushStringAnnotation(TAG, PRIVACY_POLICY_ANNOTATION)
        withStyle(
            style = SpanStyle(
                color = Color.Blue
            )
        ) {
            append(stringResource(R.string.new_user_privacy_policy))
        }
        pop()
    }

@Preview(showBackground = true)
@Composable
fun TermsAndPrivacyTextPreview() {
    // Empty callbacks let the preview render without any navigation.
    TermsAndPrivacy(
        onTermsOfServiceClicked = {},
        onPrivacyPolicyClicked = {}
    )
}
