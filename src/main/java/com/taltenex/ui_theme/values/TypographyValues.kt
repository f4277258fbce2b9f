/*
 * Supplies the text style sets for three screen size classes: each of small(), medium() and
 * large() builds a new EmbargoTypographies of eleven TextStyle values on every call. All eleven
 * styles take their glyphs from the package-level font family in TypographyValuesKt and differ
 * only in size, weight and line height. The three methods return identical values, so the rendered
 * text is the same whichever one a caller picks. A change meant for one size class must be made in
 * that method alone, and a shared change must be repeated in all three. No state is kept between
 * calls, so the methods can be called in any order.
 */
package com.taltenex.ui_theme.values

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.taltenex.ui_theme.styles.EmbargoTypographies

/**
 * Implements Screens with EmbargoTypographies as its type argument, so each override must return a
 * complete EmbargoTypographies. As an object, TypographyValues has a single instance and holds no
 * fields. Because every method allocates a new set, a caller that needs one stable instance has to
 * keep the returned value rather than call again. These styles request only the Normal, Medium and
 * SemiBold weights, which font maps to its regular, medium and semibold resources.
 */
object TypographyValues : Screens<EmbargoTypographies> {
    /**
     * Each call allocates a new EmbargoTypographies. Sizes step down 24, 18, 15, 12, 10 sp with
     * line heights 36, 22, 22, 18, 16. Weight variants such as h2 and h3 keep
     * the same size and line height, so swapping one for the other changes only stroke weight, not
     * layout height.
     */
    override fun small() = EmbargoTypographies(
        h1 = TextStyle(
            fontSize = 24.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
        h2 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h3 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h4 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        buttons = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        body1 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        subtitle = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        body2 = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        caption = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        overLine = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        largeHeader = TextStyle(
            fontSize = 43.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
    )

    /**
     * h1 through overLine use the same size, weight and line height as small(), so this class
     * changes nothing for those styles.
     */
    override fun medium() = EmbargoTypographies(
        h1 = TextStyle(
            fontSize = 24.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
        h2 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h3 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h4 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        buttons = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        body1 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        subtitle = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        body2 = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        caption = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        overLine = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        largeHeader = TextStyle(
            fontSize = 43.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
    )

    /**
     * Returns the same eleven values as small() and medium(). For example, body1 stays at 15 sp,
     * Normal weight and a 22 sp line height, so each line box is 7 sp taller than the glyph size.
     * largeHeader, at 43 sp SemiBold, is the largest style in the set. Editing a value here
     * affects only this size class, because the other two methods build their own copies.
     */
    override fun large() = EmbargoTypographies(
        h1 = TextStyle(
            fontSize = 24.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
        h2 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h3 = TextStyle(
            fontSize = 18.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        h4 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        buttons = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        body1 = TextStyle(
            fontSize = 15.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 22.sp,
        ),
        subtitle = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        body2 = TextStyle(
            fontSize = 12.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 18.sp,
        ),
        caption = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        overLine = TextStyle(
            fontSize = 10.0.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = font,
            lineHeight = 16.sp,
        ),
        largeHeader = TextStyle(
            fontSize = 43.0.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = font,
            lineHeight = 36.sp,
        ),
    )
}
