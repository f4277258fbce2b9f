/*
 * Declares the one FontFamily that every TextStyle in TypographyValues uses; JvmName sets the name
 * of the Java class that holds this top-level property.
 */
@file:JvmName("TypographyValuesKt")

package com.taltenex.ui_theme.values

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.taltenex.ui_theme.R

/**
 * Pairs each weight and style with one font resource. The first entry takes Font's default Normal
 * weight and Normal style.
 */
val font = FontFamily(
    Font(R.font.poppins_regular),
    Font(R.font.poppins_semibold, FontWeight.SemiBold),
    Font(R.font.poppins_medium, FontWeight.Medium),
    Font(R.font.poppins_bolditalic, FontWeight.Bold, FontStyle.Italic),
    Font(R.font.poppins_bold, FontWeight.Bold),
    Font(R.font.poppins_extrabold, FontWeight.ExtraBold),
    Font(R.font.poppins_extrabold_italic, FontWeight.ExtraBold, FontStyle.Italic)
)
