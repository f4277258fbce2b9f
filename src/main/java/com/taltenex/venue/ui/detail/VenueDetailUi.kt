/*
 * Builds a venue detail list in Jetpack Compose: a header with banner, logo and optional order
 * button, a map item, one row per opening hour, and a closing spacer. VenueDetailUi obtains a Hilt
 * view model, collects its side-effect flow for as long as it is composed, then hands off to
 * InitVenueDetail. InitVenueDetail collects the view model's state flow and turns the order and
 * map clicks into dispatched VenueDetailIntent values. VenueDetail holds no state of its own apart
 * from the list scroll position, which it passes to the header item as a scroll value. Header
 * measures its own height once and shrinks the logo and order button as that scroll value grows.
 */
package com.taltenex.venue.ui.detail

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.organism.EmbargoLottieAnimation
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import com.taltenex.venue.R
import com.taltenex.venue.ui.component.molecule.VenueOpeningHoursModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun VenueDetailUi(
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) {
    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
    // recomposition reuses the same view model.
    val viewModel: VenueDetailViewModel = hiltViewModel()
    val context = LocalContext.current
    val view = LocalView.current

    // The effect restarts whenever the view model, context or view changes. Because launchIn uses
    // the effect's own scope, the collector is cancelled when the effect leaves composition, so
    // side effects are only handled while this UI is shown.
    LaunchedEffect(viewModel, context, view) {
        viewModel.container.sideEffectFlow
            .onEach { handleVenueDetailSideEffect(it, context, view, viewModel) }
            .launchIn(this)
    }

    InitVenueDetail(viewModel, modifier, onCloseClicked)
}

@Composable
private fun InitVenueDetail(
    viewModel: VenueDetailViewModel,
    modifier: Modifier = Modifier,
    onCloseClicked: () -> Unit,
) = with(viewModel.container) {
    // collectAsState recomposes this function on every new state, and the value is read fresh for
    // each argument below.
    val venueDetailState = stateFlow.collectAsState()

    // The API key is passed separately even though it comes from the same state object, so
    // VenueDetail can also be driven by a hand-built state, as the preview does.
    VenueDetail(
        modifier = modifier,
        state = venueDetailState.value,
        googleApiKey = venueDetailState.value.googleApiKey,
        onCloseClicked = onCloseClicked,
        onOrderOnlineClicked = { viewModel.dispatchIntent(VenueDetailIntent.OrderOnlineClicked) },
        onVenueMapViewClicked = { viewModel.dispatchIntent(VenueDetailIntent.VenueMapViewClicked) }
    )
}

@Composable
fun VenueDetail(
    modifier: Modifier = Modifier,
    state: VenueDetailViewState,
    googleApiKey: String,
    onCloseClicked: () -> Unit,
    onOrderOnlineClicked: () -> Unit,
    onVenueMapViewClicked: () -> Unit,
) {
    val listState = rememberLazyListState()
    // Reading both values during composition makes VenueDetail recompose on every scroll frame,
    // which keeps the header scale up to date.
    val scrollOffset = listState.firstVisibleItemScrollOffset
    val scrollIndex = listState.firstVisibleItemIndex

    // The list fills the width and 85% of the height left after the navigation bar inset.
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .fillMaxHeight(0.85f),
        state = listState,
    ) {
        item {
            // The scroll value is the first visible item's pixel offset times its index plus one.
            // At index 0 with offset 120 it gives 120; once item 1 is first with offset 50 it
            // gives 100, so it is not a running total of distance scrolled.
            VenueDetailHeaderItem(
                state = state,
                onOrderOnlineClicked = onOrderOnlineClicked,
                scrollOffset = scrollOffset * (scrollIndex + 1),
                onCloseClicked = onCloseClicked,
            )
        }
        item {
            VenueDetailMapItem(
                state = state,
                onVenueMapViewClicked = onVenueMapViewClicked,
                googleApiKey = googleApiKey,
            )

        }
        // Each openingHours entry becomes one row, and an empty list adds no rows.
        items(state.openingHours) { openingHour ->
            VenueDetailOpeningHourItem(openingHour)
        }
        item {
            VenueDetailFooter()
        }
    }
}

@Composable
internal fun Header(
    modifier: Modifier = Modifier,
    state: VenueDetailViewState,
    onOrderOnlineClicked: () -> Unit,
    scrollOffset: Int,
) {
    // Zero means the header has not been laid out yet. Remembering the value keeps it across
    // recompositions.
    var componentHeight by remember { mutableStateOf(0) }
    // The order button starts shrinking once the list is scrolled past 60% of the header height
    val border = componentHeight * 0.6f
    // The zero-height check keeps full size before measurement, because a zero border would divide
    // by zero. For a 500 px header the border is 300: an offset of 300 gives 1, 450 gives 0.5 and
    // 600 gives 0.
    val scale = if (componentHeight == 0 || scrollOffset < border) {
        1f
    } else {
        1f - (scrollOffset - border) / border
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .onGloballyPositioned {
                // Only the first measured height is kept, so later size changes are ignored.
                // Writing the state triggers one more composition that uses the real height.
                if (componentHeight == 0) {
                    componentHeight = it.size.height
                }
            }
    ) {
        val (image, logo, order) = createRefs()

        EmbargoImage(
            image = state.image,
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.systemWhite)
                .aspectRatioHeight(0.35f)
                .constrainAs(image) {
                    top.linkTo(parent.top)
                },
            contentScale = ContentScale.Crop,
            contentDescription = stringResource(R.string.venue_card_image_content_description),
        )
        val normalSpace = AppTheme.dimensions.NORMAL_SPACE
        // Linking both the top and the bottom to the banner's bottom centres the logo on that edge
        // so it overlaps the banner. Because scale comes first in the chain, the clip, background
        // and border all shrink with it.
        EmbargoImage(
            modifier = Modifier
                .scale(scale)
                .clip(AppTheme.shapes.roundedButton)
                .background(AppTheme.colors.systemOffWhite)
                .size(AppTheme.dimensions.X_LARGE_SPACE + AppTheme.dimensions.LARGE_SPACE)
                .border(
                    AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                    AppTheme.colors.systemWhite, AppTheme.shapes.roundedButton
                )
                .constrainAs(logo) {
                    start.linkTo(parent.start, margin = normalSpace)
                    top.linkTo(image.bottom)
                    bottom.linkTo(image.bottom)
                },
            image = state.loyaltyLogo,
            contentScale = ContentScale.Crop,
            contentDescription = stringResource(R.string.loyalty_card_logo_content_description),
        )
        // The order button appears only when there is a link; otherwise its reference stays
        // unconstrained and unused.
        if (state.orderOnlineLink.isNotEmpty()) {
            OrderOnline(
                modifier = Modifier
                    .scale(scale)
                    .constrainAs(order) {
                        end.linkTo(parent.end, margin = normalSpace)
                        top.linkTo(image.bottom)
                        bottom.linkTo(image.bottom)
                    },
                onClick = onOrderOnlineClicked
            )
        }
    }
}

@Composable
fun OrderOnline(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The clip comes before clickable, so the press ripple stays inside the rounded button shape.
    Row(
        modifier = modifier
            .shadow(
                AppTheme.dimensions.X_SMALL_SPACE,
                AppTheme.shapes.roundedButton
            )
            .background(AppTheme.colors.systemWhite)
            .clip(AppTheme.shapes.roundedButton)
            .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The padding is applied after the fixed size, so it pushes the animation in from the
        // start edge rather than widening it.
        EmbargoLottieAnimation(
            rawRes = R.raw.anim_order_online,
            modifier = Modifier
                .size(AppTheme.dimensions.X_LARGE_SPACE)
                .padding(start = AppTheme.dimensions.XX_SMALL_SPACE)
        )
        EmbargoText(
            modifier = Modifier.padding(end = AppTheme.dimensions.XX_SMALL_SPACE),
            text = stringResource(R.string.venue_detail_order_online),
            color = AppTheme.colors.embargoRed,
            style = AppTheme.typography.buttons
        )
    }
}

@Composable
fun DetailLayout(
    modifier: Modifier = Modifier,
    state: VenueDetailViewState,
    onVenueMapViewClicked: () -> Unit,
    googleApiKey: String,
) {
    // padding() with no arguments adds zero padding.
    Column(
        modifier = modifier.padding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmbargoText(
            modifier = Modifier.padding(end = AppTheme.dimensions.XX_SMALL_SPACE),
            text = state.name,
            style = AppTheme.typography.h2,
        )
        Row(verticalAlignment = Alignment.Top) {
            Image(
                painter = painterResource(id = R.drawable.ic_placeholder_navy),
                contentDescription = null,
            )
            EmbargoText(
                modifier = Modifier.padding(end = AppTheme.dimensions.XX_SMALL_SPACE),
                text = state.address,
                color = AppTheme.colors.systemDarkGrey,
                style = AppTheme.typography.subtitle,
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        // Map size in pixels, capped at 640 wide
        val defaultWidth = LocalView.current.width.coerceAtMost(640)
        val defaultHeight = (defaultWidth * 0.4f).toInt()
        val defaultSize = Size(defaultWidth, defaultHeight)

        // With clip = true the shadow cuts the map to its rounded corners before the white
        // background is drawn, and tapping the map calls onVenueMapViewClicked.
        EmbargoImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatioHeight(0.4f)
                .shadow(
                    AppTheme.dimensions.X_SMALL_SPACE,
                    AppTheme.shapes.roundedCorner10,
                    clip = true
                )
                .background(AppTheme.colors.systemWhite)
                .clickable(onClick = onVenueMapViewClicked),
            image = state.mapImage,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
        EmbargoText(
            text = stringResource(R.string.venue_detail_description_title),
            style = AppTheme.typography.buttons,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XX_SMALL_SPACE))
        EmbargoText(
            text = state.description,
            color = AppTheme.colors.systemDarkGrey,
            style = AppTheme.typography.body2,
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.X_NORMAL_SPACE))
        EmbargoText(
            text = stringResource(R.string.venue_detail_opening_hours_title),
            style = AppTheme.typography.buttons,
        )
    }
}

@Preview
@Composable
fun VenueDetailPreview() {
    // The theme wrapper is needed because every AppTheme color, dimension and shape read below
    // comes from it.
    EmbargoTheme {
        VenueDetailPreviewContent()
    }
}

/**
 * One shared spacer item closing the lazy list.
 */
@Composable
internal fun LazyItemScope.VenueDetailFooter() {
    // This leaves a NORMAL_SPACE gap below the last opening-hours row.
    Spacer(modifier = Modifier.height(height = AppTheme.dimensions.NORMAL_SPACE))
}

@Composable
private fun VenueDetailPreviewContent() {
    // The range 0..7 is inclusive, so the preview shows eight identical Monday rows. The empty
    // image strings and key let it render without real images or a map.
    VenueDetail(
        state =
            VenueDetailViewState(
                id = -1,
                image = "",
                name = "The Sample Coffee House",
                address = "12 Sample Road, Testville, AB1 2CD",
                categories = listOf("Delivery", "Pick-up"),
                description = "It is a long established fact that a reader will be distracted by the readable content of a page when looking at its layout. The p" +
                    "oint of using Lorem Ipsum is that it has a more-or-less normal distribution of letters, as opp" +
                    "osed to using 'Content here, content here', making it look like readable English.",
                loyaltyLogo = "",
                openingHours =
                    (0..7).map {
                        VenueOpeningHoursModel(R.string.monday, "09:00 - 19:00")
                    },
            ),
        googleApiKey = "",
        onCloseClicked = { },
        onOrderOnlineClicked = { },
        onVenueMapViewClicked = { },
    )
}
