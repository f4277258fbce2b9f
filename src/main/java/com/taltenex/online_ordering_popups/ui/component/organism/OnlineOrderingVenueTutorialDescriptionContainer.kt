/*
 * Draws a centred five-line text block: a red 35sp heading, a large 70sp navy line, a 35sp navy
 * line and two small 15sp navy lines. The lines sit in one full-width ConstraintLayout, and each
 * is hung below the one before, so they form a vertical stack anchored to the parent top. Negative
 * margins pull the second and third lines up into the lines above them, and trimmed line heights
 * keep those overlaps tight. Each line is capped at one line and ends in an ellipsis if the text
 * is too long.
 */
package com.taltenex.online_ordering_popups.ui.component.organism

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.values.font

/**
 * Every text parameter defaults to an empty string, so a caller can fill only the slots it needs.
 */
@Composable
fun OnlineOrderingVenueTutorialDescriptionContainer(
    modifier: Modifier = Modifier,
    lineOne:String = "",
    lineTwo: String = "",
    lineThree: String = "",
    lineFour: String = "",
    lineFive: String = ""
){
    ConstraintLayout(modifier = Modifier.fillMaxWidth()) {

        // There is one reference per line. Each is used by its own constrainAs, and all but the
        // fifth also serve as the anchor for the next line.
        val(
            firstLineTextRef,
            secondLineTextRef,
            thirdLineTextRef,
            forthLineTextRef,
            fifthLineTextRef
        ) = createRefs()

        // Text merges its explicit arguments such as color and fontSize over style, so where both
        // set a value the argument wins. Here both agree on 35sp and W800.
        Text(
            text = lineOne,

            color = AppTheme.colors.embargoRed,
            fontSize = 35.sp,
            fontWeight = FontWeight.W800,
            fontFamily = font,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(firstLineTextRef){
                // Only the first line is tied to the parent top and the rest follow from it, so
                // changing this shifts the whole stack.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // Linking both start and end to the parent centres the line horizontally across
                // the full width.
                end.linkTo(parent.end)
            },
            style = TextStyle(
                fontSize = 35.sp,
                fontWeight = FontWeight.W800,
                fontStyle = FontStyle.Italic,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        )

        // Size, weight and alignment come only from style here, because no explicit fontSize or
        // textAlign argument overrides them.
        Text(
            text = lineTwo,
            modifier = Modifier.constrainAs(secondLineTextRef){
                // A -30dp margin places this line's top 30dp above the first line's bottom, so the
                // two overlap by that much. The overlap stays tight because both texts trim their
                // line height at top and bottom.
                top.linkTo(firstLineTextRef.bottom, margin = (-30).dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = AppTheme.colors.systemNavyBlue,
            fontFamily = font,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            style = TextStyle(
            fontSize = 70.sp,
            fontWeight = FontWeight(700),
            fontStyle = FontStyle(1),
            textAlign = TextAlign.Center,
             lineHeightStyle = LineHeightStyle(
                 alignment = LineHeightStyle.Alignment.Center,
                 trim = LineHeightStyle.Trim.Both
             ),
                 platformStyle = PlatformTextStyle(false)
                )
        )

        Text(
            text = lineThree,

            color = AppTheme.colors.systemNavyBlue,
            fontSize = 35.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(thirdLineTextRef) {
                // This line is pulled 20dp up into the 70sp line, a smaller overlap than the 30dp
                // above. Its lineHeight of 1.em makes the line box equal to the 35sp font size.
                top.linkTo(secondLineTextRef.bottom, margin = (-20).dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = TextStyle(
                fontSize = 35.sp,
                fontWeight = FontWeight.W800,
                fontStyle = FontStyle.Italic,
                lineHeight = 1.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        )

        Text(
            text = lineFour,
            color = AppTheme.colors.systemNavyBlue,
            fontSize = 15.sp,
            fontFamily = font,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = Modifier.constrainAs(forthLineTextRef){
                // The positive 11dp margin opens a gap between the overlapping headline lines and
                // the smaller text below.
                top.linkTo(thirdLineTextRef.bottom, margin = 11.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            style = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 1.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
            )
        )

        // This is the last line in the chain and nothing links to its bottom, so the layout's
        // wrapped height ends here.
        Text(
            text = lineFive,
            modifier = Modifier.constrainAs(fifthLineTextRef){
                // A zero margin stacks this line directly under the fourth line with no gap.
                top.linkTo(forthLineTextRef.bottom, margin = 0.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            color = AppTheme.colors.systemNavyBlue ,
            fontSize = 15.sp,
            fontFamily = font,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,

            style = TextStyle(
                fontSize = 15.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 1.em,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.Both
                )
        ))
    }
}
