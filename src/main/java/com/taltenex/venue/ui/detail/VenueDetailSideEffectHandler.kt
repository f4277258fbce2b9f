/*
 * Carries out one-shot venue detail side effects: OpenMap and OpenBrowser open the map or a link
 * through the context, and LoadMap sizes a map from the view's width and sends it to the view
 * model. Any other effect does nothing.
 */
package com.taltenex.venue.ui.detail

import android.content.Context
import android.util.Size
import android.view.View

import com.taltenex.ui_common.extension.openIntent
import com.taltenex.ui_common.utils.openMap

internal suspend fun handleVenueDetailSideEffect(
    effect: VenueDetailSideEffect,
    context: Context,
    localView: View,
    vm: VenueDetailViewModel,
) {
    when (effect) {
        is VenueDetailSideEffect.OpenMap -> context.openMap(effect.location, effect.address)
        is VenueDetailSideEffect.OpenBrowser -> context.openIntent(effect.link)
        VenueDetailSideEffect.LoadMap -> {
            //map width is capped at 640, height is 0.4 of the width
            val width = localView.width.coerceAtMost(640)
            // A 1080px-wide view gives 640x256; a 333px one gives 333x133, since toInt truncates.
            val size = Size(width, (width * 0.4f).toInt())
            vm.dispatchIntent(VenueDetailIntent.LoadMapIntent(size))
        }
        else -> Unit
    }
}
