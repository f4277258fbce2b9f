/*
 * Shows typed text in upper case while the underlying value stays unchanged.
 */
package com.taltenex.online_ordering.ui.basket

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.util.Locale

private object UppercaseVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // A character whose upper-case form is longer than one char, such as ß, stays as typed, so
        // the length never changes.
        val uppercaseText = text.text.map { c -> c.toString().uppercase(Locale.ROOT).singleOrNull() ?: c }.joinToString("")
        // The identity mapping is correct only because the length is kept one to one.
        return TransformedText(
            text = AnnotatedString(uppercaseText),
            offsetMapping = OffsetMapping.Identity,
        )
    }
}
