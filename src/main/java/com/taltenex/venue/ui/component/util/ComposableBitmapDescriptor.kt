/*
 * Converts the visited and not-visited pin drawables into map marker bitmap descriptors. Each call
 * evaluates its lazy block at once, so nothing is cached between calls.
 */
package com.taltenex.venue.ui.component.util

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.organism.mapMarkerBitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptor

/**
 * Returns null when the drawable cannot be resolved, because the safe call then skips the
 * conversion.
 */
fun visitedBitmapDescriptor(context: Context): BitmapDescriptor? =
    lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_pin_visited)?.mapMarkerBitmapDescriptor()
    }.value

fun notVisitedBitmapDescriptor(context: Context): BitmapDescriptor? =
    lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_pin_not_visited)
            ?.mapMarkerBitmapDescriptor()
    }.value
