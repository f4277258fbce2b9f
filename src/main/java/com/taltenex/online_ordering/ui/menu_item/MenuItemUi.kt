/*
 * Builds the menu item detail screen in Jetpack Compose. It shows the item's image, name, price,
 * description and allergens, lists its modifier groups as checkbox lists, and places a basket
 * button with quantity controls over the bottom of the screen. The entry point gets the view model
 * from Hilt and hands it to an overload that collects its state and turns each click into a
 * MenuItemIntent. State flows down through stateless composables, and events come back up as
 * callbacks that carry a group index and an item index within that group. Quantity, validity and
 * checked states live in the view model, not in these composables.
 */
package com.taltenex.online_ordering.ui.menu_item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.online_ordering.R
import com.taltenex.online_ordering.ui.component.molecule.AddToBasketBottomButton
import com.taltenex.online_ordering.ui.component.molecule.MenuItem
import com.taltenex.online_ordering.ui.component.organism.CheckboxListWithLabel
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.atom.EmbargoText
import com.taltenex.ui_common.component.molecule.CloseButton
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_common.component.molecule.EmbargoPriceText
import com.taltenex.ui_common.extension.aspectRatioHeight
import com.taltenex.ui_common.extension.modifyIf
import com.taltenex.ui_theme.AppTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Entry point used by navigation. It links view model side effects to navigateUp before drawing
 * the screen, and uses the close button's click for the same navigateUp.
 */
@Composable
fun MenuItemUi(
    navigateToBasketItems: () -> Unit, navigateUp: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // Hilt scopes the view model to the current navigation entry, so it survives recomposition.
    // Passing it as the LaunchedEffect key keeps the collector from restarting unless the instance
    // changes.
    val model = hiltViewModel<MenuItemViewModel>()

    // One collector is started in the composition's scope, and that scope is cancelled when the
    // screen leaves composition. Every side effect from the view model closes
    // the screen, and its payload is not read.
    LaunchedEffect(model) {
        model.container.sideEffectFlow.onEach {
            navigateUp()
        }.launchIn(scope)
    }

    // Passes the same view model instance on, so the overload's default hiltViewModel() is not
    // used here.
    MenuItemUi(
        model = model,
        onCloseClicked = navigateUp
    )
}

/**
 * Links state to the UI. It reads the view model's current state and turns each UI callback into
 * the matching intent, so MenuItemContainer never touches the view model itself.
 */
@Composable
fun MenuItemUi(
    model: MenuItemViewModel = hiltViewModel(),
    onCloseClicked: () -> Unit = {}
) {
    // collectAsState subscribes during composition, and each new state emitted by the container
    // recomposes the screen with that value.
    val state = model.container.stateFlow.collectAsState().value

    MenuItemContainer(
        state = state,
        onCloseClicked = onCloseClicked,
        onAddToBasketClicked = { model.dispatchIntent(MenuItemIntent.OnAddToBasketClicked) },
        onMinusClicked = { model.dispatchIntent(MenuItemIntent.OnMinusClicked) },
        onPlusClicked = { model.dispatchIntent(MenuItemIntent.OnPlusClicked) },
        onCheckedChangedListener = { modifierIndex, itemIndex, isChecked ->
            model.dispatchIntent(
                MenuItemIntent.OnModifierCheckedChanged(
                    menuItemPosition = modifierIndex,
                    modifierItemPosition = itemIndex,
                    currentCheckedStatus = isChecked
                )
            )
        })
}

/**
 * Stateless layout: the scrolling content and the basket button share one Box. The button is drawn
 * after the column, so it sits on top of the scrolled content.
 */
@Composable
private fun MenuItemContainer(
    state: MenuItemViewState,
    onCloseClicked: () -> Unit,
    onAddToBasketClicked: () -> Unit = {},
    onCheckedChangedListener: (Int, Int, Boolean) -> Unit = { _, _, _ -> },
    onMinusClicked: () -> Unit = {},
    onPlusClicked: () -> Unit = {},
) {
    // A plain item with no modifier groups gets a white page. With groups, off-white lets the
    // white header stand apart from the lists below it.
    val background = if (state.modifiers.isEmpty()) {
        AppTheme.colors.systemWhite
    } else {
        AppTheme.colors.systemOffWhite
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .modifyIf(state.modifiers.isNotEmpty()) {
                Modifier
            }
            .background(background)
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The header's position in the column means it scrolls away with the content. Only the
            // basket button stays fixed.
            Header(
                item = state.menuItem, type = state.currency, onCloseClicked = onCloseClicked
            )
            MenuItemModifiersUi(
                list = state.modifiers, onCheckedChangedListener = onCheckedChangedListener
            )
            // Adds room at the end of the column, so its last rows can scroll up past the button
            // that covers the bottom of the Box.
            Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE))
        }
        // The button is enabled only while state.isValid is true, and the view model decides that.
        // Minus and plus only send intents, and the displayed quantity changes only when new state
        // arrives.
        AddToBasketBottomButton(
            modifier = Modifier.align(Alignment.BottomCenter),
            enabled = state.isValid,
            quantity = state.quantity,
            onClick = onAddToBasketClicked,
            onMinusClicked = onMinusClicked,
            onPlusClicked = onPlusClicked,
        )
    }
}

/**
 * Draws one checkbox list per modifier group, in list order. The position in the list becomes the
 * group index reported back to the view model.
 */
@Composable
private fun MenuItemModifiersUi(
    list: List<OnlineOrderingMenuItemUiState>,
    onCheckedChangedListener: (Int, Int, Boolean) -> Unit = { _, _, _ -> }
) {
    // The wrapped lambda is remembered per group and keyed on the listener and index, so
    // recomposition keeps the same callback instance unless either changes. Example: a tap on item
    // 1 of group 2 with checked true calls onCheckedChangedListener(2, 1, true).
    list.forEachIndexed { modifierIndex, modifier ->
        val onBoxChanged = remember(onCheckedChangedListener, modifierIndex) {
            { index: Int, isChecked: Boolean ->
                onCheckedChangedListener(modifierIndex, index, isChecked)
            }
        }
        CheckboxListWithLabel(state = modifier, onCheckedChangedListener = onBoxChanged)
    }
}

/**
 * Adapts one group's UI state to the shared CheckboxListWithLabel organism. It turns the clicked
 * entry back into its index within the group.
 */
@Composable
private fun CheckboxListWithLabel(
    state: OnlineOrderingMenuItemUiState, onCheckedChangedListener: (Int, Boolean) -> Unit
) {
    // Overload resolution picks the imported organism here, because its parameters differ from
    // this private function of the same name.
    CheckboxListWithLabel(
        label = state.name,
        maxSelection = state.maxSelection,
        minSelection = state.minSelection,
        list = state.modifiers,
        isRequired = state.isRequired
    ) { model ->
        onCheckedChangedListener(state.modifiers.indexOf(model), model.selected)
    }
}

/**
 * The header has three parts: image with close button and optional stamps badge, then name and
 * price, then description and optional allergen line. The caller's modifier is chained after the
 * base width and white background.
 */
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    item: MenuItem,
    type: CurrencyType,
    onCloseClicked: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.systemWhite)
            .then(modifier)
    ) {
        ConstraintLayout {
            // One reference each for the image, the close button and the stamps badge. The badge
            // is constrained against the image rather than the parent.
            val (image, close, stamps) = createRefs()
            EmbargoImage(image = item.image,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatioHeight(0.45f)
                    .constrainAs(image) {
                        top.linkTo(parent.top)
                    },
                placeholder = R.drawable.menu_item_place_holder,
                contentScale = ContentScale.Crop,
                placeholderContentScale = ContentScale.Crop)
            // Constrained to the parent's top-end corner. Because the image is declared first, the
            // button is drawn over it.
            CloseButton(
                modifier = Modifier
                    .padding(top = AppTheme.dimensions.SMALL_SPACE)
                    .padding(end = AppTheme.dimensions.SMALL_SPACE)
                    .constrainAs(close) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                onClick = onCloseClicked
            )
            // The badge appears for any stamps value other than zero. Zero hides it entirely.
            if (item.stamps != 0) {
                // Stamps badge placed on the bottom edge of the image
                Row(modifier = Modifier
                    .padding(start = AppTheme.dimensions.SMALL_SPACE)
                    .shadow(
                        elevation = AppTheme.dimensions.XX_SMALL_SPACE,
                        shape = AppTheme.shapes.roundedButton,
                        clip = true
                    )
                    .background(AppTheme.colors.systemWhite)
                    .constrainAs(stamps) {
                        // With both top and bottom linked to the image's bottom, the badge is
                        // centred on that edge, half over the image and half below it.
                        top.linkTo(image.bottom)
                        bottom.linkTo(image.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(
                        horizontal = AppTheme.dimensions.XX_SMALL_SPACE,
                        vertical = AppTheme.dimensions.XXX_SMALL_SPACE
                    ),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    EmbargoImage(
                        imageRes = R.drawable.ic_collected_stamps,
                        modifier = Modifier.size(AppTheme.dimensions.X_NORMAL_SPACE)
                    )
                    // The first stamps argument picks the plural form and the second fills the
                    // format placeholder. With 1 stamp, for example, an English locale takes the
                    // singular form.
                    EmbargoText(
                        text = pluralStringResource(R.plurals.menu_item_stamps,
                            item.stamps,
                            item.stamps),
                        style = AppTheme.typography.body1,
                        color = AppTheme.colors.embargoRed
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f, false) gives the name the space the price does not use without forcing it
            // to fill that space. A long name wraps to two lines and then ends with an ellipsis,
            // while the price keeps its full width.
            EmbargoText(
                text = item.name,
                modifier = Modifier.weight(1f, false),
                color = AppTheme.colors.systemNavyBlue,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = AppTheme.typography.h4
            )
            EmbargoPriceText(
                price = item.price,
                currency = type,
                color = AppTheme.colors.systemNavyBlue,
                style = AppTheme.typography.h4
            )
        }
        Spacer(modifier = Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
        EmbargoText(
            text = item.description,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
            color = AppTheme.colors.systemDarkGrey,
            textAlign = TextAlign.Start,
            style = AppTheme.typography.body2
        )
        // The allergen line and the spacer above it are shown only when the allergy text is
        // non-empty, so items without allergens leave no gap.
        if (item.allergy.isNotEmpty()) {
            Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppTheme.dimensions.SMALL_SPACE),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimensions.XXX_SMALL_SPACE),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon's content description reuses the allergen label, so a screen reader
                // reads the same word that is shown beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = stringResource(id = R.string.allergen),
                    modifier = Modifier.size(AppTheme.dimensions.NORMAL_SPACE),
                    tint = AppTheme.colors.systemLinkBlue
                )
                // One Text with two span styles: the label in body1 dark grey, a plain space, then
                // the allergy text in body2 navy. Both stay on one baseline and wrap together.
                EmbargoText(buildAnnotatedString {
                    withStyle(
                        AppTheme.typography.body1.toSpanStyle()
                            .copy(color = AppTheme.colors.systemDarkGrey)
                    ) {
                        append(stringResource(id = R.string.allergen))
                    }
                    append(" ")
                    withStyle(
                        AppTheme.typography.body2.toSpanStyle()
                            .copy(color = AppTheme.colors.systemNavyBlue)
                    ) {
                        append(item.allergy)
                    }
                })
            }
        }
        // Bottom padding inside the white header. It separates the header from the first modifier
        // group.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SMALL_SPACE))
    }
}
