/*
 * Shows a Google Map in Compose, centred on the given user location, with one marker for each
 * loaded item of the paged venue flow. Each marker's pin depends on whether the venue was visited,
 * and tapping its info window passes that venue to onVenueCardClicked. The same
 * cameraPositionState sets the opening view and later animates to a lone venue when focusOnVenue
 * is set. The Drawable extension turns a drawable into a square bitmap descriptor for marker
 * icons.
 */
package com.taltenex.venue.ui.component.organism

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.location.Location
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import com.taltenex.core.extension.px
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.VenueModel
import com.taltenex.ui_theme.AppTheme
import com.taltenex.venue.ui.component.util.notVisitedBitmapDescriptor
import com.taltenex.venue.ui.component.util.visitedBitmapDescriptor
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MarkerInfoWindowContent
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import kotlinx.coroutines.flow.Flow

@Composable
fun VenueSearchMapContainer(
    modifier: Modifier = Modifier,
    userLocation: LatLng,
    venueMapModels: Flow<PagingData<VenueModel.VenueMapModel>>,
    onVenueCardClicked: (VenueModel) -> Unit,
    focusOnVenue: Boolean
) {
    val isMapLoaded = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val defaultZoomLevel = 15f
    val zoomedInZoomLevel = 17f

    // The init block runs only on first composition, so a later change to userLocation or
    // focusOnVenue does not move the camera; it opens at zoom 17 when focusing, otherwise 15.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(userLocation, if (focusOnVenue) zoomedInZoomLevel else defaultZoomLevel)
    }
    // Reports the given user location to the map once, instead of live device updates
    val locationSource = object : LocationSource {
        // The listener gets a single Location built from userLocation, and because
        // isMyLocationEnabled is true the map draws its location dot there.
        override fun activate(p0: LocationSource.OnLocationChangedListener) {
            val location = Location("userLocation").apply {
                latitude = userLocation.latitude
                longitude = userLocation.longitude
            }
            p0.onLocationChanged(location)
        }

        override fun deactivate() {
            //  stub
        }
    }

    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isMyLocationEnabled = true
        ),
        locationSource = locationSource,
        onMapLoaded = {
            isMapLoaded.value = true
        },
    ) {
        // Collected inside the map content, so itemCount grows and markers recompose as more pages
        // arrive.
        val venueMarkers = venueMapModels.collectAsLazyPagingItems()
        // Keyed on context, so each descriptor is built once per context rather than once per
        // marker or recomposition.
        val visitedMarkerPin = remember(context) { visitedBitmapDescriptor(context) }
        val notVisitedMarkerPin = remember(context) { notVisitedBitmapDescriptor(context) }

        repeat(venueMarkers.itemCount) { index ->
            val marker = venueMarkers[index] ?: return@repeat
            val latLng = marker.location

            MarkerInfoWindowContent(
                state = MarkerState(
                    position = latLng
                ),
                icon = if (marker.hasVisited) visitedMarkerPin else notVisitedMarkerPin,
                title = marker.venueName,
                onInfoWindowClick = {
                    onVenueCardClicked(marker)
                },
                content = {
                    EmbargoText(
                        text = marker.venueName,
                        color = AppTheme.colors.systemDarkGrey,
                        style = AppTheme.typography.caption
                    )
                }
            )
        }

        // For example, with three venues loaded this is false and the camera stays put; only a
        // single loaded result triggers the zoom.
        val shouldFocusOnVenue = focusOnVenue && venueMarkers.itemCount == 1
        // Keyed on the flag, so the effect reruns only when it changes, and a change to false does
        // nothing.
        LaunchedEffect(shouldFocusOnVenue) {
            if (shouldFocusOnVenue) {
                val position = CameraUpdateFactory.newCameraPosition(
                    CameraPosition.fromLatLngZoom(
                        venueMarkers[0]!!.location,
                        zoomedInZoomLevel
                    )
                )
                // The animation runs for 1000 milliseconds.
                cameraPositionState.animate(position, 1000)
            }
        }
    }
}

fun Drawable.mapMarkerBitmapDescriptor(): BitmapDescriptor {
    val markerWidth = 350.px
    // Drawable.draw paints within its bounds, so they are set to cover the whole square bitmap.
    setBounds(0, 0, markerWidth, markerWidth)
    // ARGB_8888 keeps an alpha channel, so pixels the drawable leaves unpainted stay transparent
    // around the pin.
    val markerBitmap = Bitmap.createBitmap(markerWidth, markerWidth, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(markerBitmap)
    this.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(markerBitmap)
}
