/*
 * Builds a collapsing loyalty header from a MotionLayout that moves between two JSON constraint
 * sets according to the caller's progress. At progress 0 the loyalty card shows at full height,
 * and at 1 it is squeezed to zero height and faded out. The ordering buttons and the content slot
 * are chained below the card, so they slide up as it shrinks. Both sets are built from the same
 * two delivery and pickup flags and are remembered against them.
 */
package com.taltenex.venue.ui.component.template

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.MotionLayout

import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.molecule.OnlineOrderingButtons

/**
 * These ids must match the keys in the JSON constraint sets exactly, e.g. ORDER_ONLINE_TAGS is
 * "order_online_tag", not the constant's name; a child whose id has no key gets no constraints.
 */
private const val LOYALTY_CARD = "loyalty_card"
private const val ORDER_ONLINE_TAGS = "order_online_tag"
private const val CONTENT = "content"

@Composable
fun LoyaltySchemePageTemplate(
    doesDelivery: Boolean,
    doesPickup: Boolean,
    onPickedClicked: () -> Unit = {},
    onDeliveryClicked: () -> Unit = {},
    progress: Float,
    description: String,
    loyaltyCardContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Without online ordering the tags are hidden and the content hangs below the loyalty card
    val orderOnlineTagVisibility = if(doesDelivery == false && doesPickup == false)
        "gone" else "visible"
    val linkToContent = if(doesDelivery == false && doesPickup == false)
        LOYALTY_CARD else ORDER_ONLINE_TAGS

    // The remember keys are the only inputs to linkToContent and orderOnlineTagVisibility, so the
    // sets are rebuilt exactly when either flag changes and reused otherwise.
    var startSet by remember(doesPickup, doesDelivery) { mutableStateOf(HeaderStartConstraintSet(
        linkToContent, orderOnlineTagVisibility))}
    var endSet by remember(doesPickup, doesDelivery) { mutableStateOf(HeaderEndConstraintSet(
        linkToContent,orderOnlineTagVisibility))}

    // MotionLayout places children by progress: 0 uses startSet, 1 uses endSet, and values between
    // blend the two, such as the card's height and alpha.
    MotionLayout(
        modifier = Modifier.fillMaxSize(),
        start = startSet,
        end = endSet,
        progress = progress,
    ) {
        // The column carries the card id, so the spacer and description below collapse and fade
        // together with the caller's card content.
        Column(
            modifier = Modifier
                .layoutId(LOYALTY_CARD)
                .background(AppTheme.colors.systemOffWhite),
        ) {
            loyaltyCardContent()

            // A non-empty description gets a small gap and a centred caption; an empty one gets
            // only the larger NORMAL_SPACE gap, so the card still has bottom spacing.
            if(description.isEmpty() == false) {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
                EmbargoText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    text = description,
                    color = AppTheme.colors.systemGrey,
                    style = AppTheme.typography.caption.copy(fontWeight = FontWeight.Medium),
                    textAlign = TextAlign.Center,
                )
            } else {
                Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
            }
        }

        // Both flags are passed on unchanged; when both are false the JSON marks this child gone,
        // whatever it draws.
        OnlineOrderingButtons(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemOffWhite)
                .padding(horizontal = AppTheme.dimensions.NORMAL_SPACE)
                .padding(vertical = AppTheme.dimensions.NORMAL_SPACE)
                .layoutId(ORDER_ONLINE_TAGS),
            doesPickup = doesPickup,
            doesDelivery = doesDelivery,
            onOrderOnlineDeliveryClicked = onDeliveryClicked,
            onOrderOnlinePickupClicked = onPickedClicked
        )

        // The Box gives the content slot one child carrying the CONTENT id, however many
        // composables the caller emits.
        Box(modifier = Modifier.layoutId(CONTENT)) {
            content()
        }
    }
}

/**
 * In the start set the card wraps its content at full opacity, and the tags hang from the card's
 * bottom. The content's top is chained to whichever id nextLink names, and its 'spread' height
 * fills the space from there down to the parent's bottom.
 */
private fun HeaderStartConstraintSet(nextLink: String, orderOnlineTagVisibility: String) =
    ConstraintSet(
        """ {
                  loyalty_card: {
                    start: ['parent', 'start'],
                    width: 'spread',
                    height: 'wrap',
                    end: ['parent', 'end'],
                    top: ['parent', 'top'],
                    alpha: 1.0
                  },
                  order_online_tag: {
                    start: ['parent', 'start'],
                    width: 'spread',
                    height: 'wrap',
                    end: ['parent', 'end'],
                    top: ['loyalty_card', 'bottom'],
                    visibility: '$orderOnlineTagVisibility',
                    alpha: 1.0
                  },
                  content: {          
                    height: 'spread',
                    width: 'spread',
                    start: ['parent', 'start'],
                    bottom: ['parent', 'bottom'],
                    end: ['parent', 'end'],
                    top: ['$nextLink', 'bottom']
                  },
                  
                  
} """,
    )

/**
 * Only the card differs from the start set, with height 0 and alpha 0. Every other element hangs
 * from its bottom, so the tags and content move to the top of the parent. With both flags false,
 * content links to the zero-height card and fills the whole parent.
 */
private fun HeaderEndConstraintSet(nextLink: String, orderOnlineTagVisibility: String) =
    ConstraintSet(
        """ {
                  loyalty_card: {
                    start: ['parent', 'start'],
                    width: 'spread',
                    height: 0,
                    end: ['parent', 'end'],
                    top: ['parent', 'top'],
                    alpha: 0
                  },
                  order_online_tag: {
                    start: ['parent', 'start'],
                    width: 'spread',
                    height: 'wrap',
                    end: ['parent', 'end'], 
                    visibility: '$orderOnlineTagVisibility',
                    top: ['loyalty_card', 'bottom'],
                    alpha: 1.0
                  },
                  content: {          
                    height: 'spread',
                    width: 'spread',
                    start: ['parent', 'start'],
                    bottom: ['parent', 'bottom'],
                    end: ['parent', 'end'],
                    top: ['$nextLink', 'bottom']
                  },
                  
} """,
    )
