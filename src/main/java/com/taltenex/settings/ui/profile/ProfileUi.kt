/*
 * Builds the profile editing screen in Compose. ProfileUi gets an activity-scoped shared view
 * model to set the header, and a ProfileViewModel whose state flow it renders. Every user action
 * becomes a ProfileIntent dispatched to that view model. Side effects come back through its
 * side-effect flow: an OpenDatePicker request shows the activity's date picker, and the picked
 * date is fed back as an UpdateBirthday intent. Profile lays out the avatar header, the fields and
 * the save button, and EditAccount holds the fields themselves.
 */
package com.taltenex.settings.ui.profile

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.taltenex.settings.R
import com.taltenex.ui_common.component.atom.EmbargoImage
import com.taltenex.ui_common.component.molecule.EmbargoDropDown
import com.taltenex.ui_common.component.molecule.EmbargoTextField
import com.taltenex.ui_common.component.molecule.PrimaryButton
import com.taltenex.ui_common.component.molecule.embargoTextFieldColors
import com.taltenex.ui_common.extension.rippleLessClickable
import com.taltenex.ui_common.extension.showDatePicker
import com.taltenex.ui_common.shared.viewmodel.activity.ActivitySharedViewModel
import com.taltenex.ui_common.utils.WhiteStatusBar
import com.taltenex.ui_theme.AppTheme
import com.taltenex.ui_theme.EmbargoTheme
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun ProfileUi() {
    WhiteStatusBar()
    // The screen must run inside an AppCompatActivity, because the cast throws ClassCastException
    // for any other context.
    var activity: AppCompatActivity = LocalContext.current as AppCompatActivity
    // Passing the activity as owner scopes this view model to the activity, so the header settings
    // are shared beyond this screen.
    val activityViewModel: ActivitySharedViewModel = hiltViewModel(activity)

    // This call sits in the composable body, so it runs on every recomposition of ProfileUi, not
    // only once.
    activityViewModel.simpleTitledHeader(
        stringResource(R.string.profile_title),
        AppTheme.colors.systemWhite,
        AppTheme.colors.systemNavyBlue
    )

    // No owner is passed, so this view model is scoped to the current LocalViewModelStoreOwner,
    // separate from the activity-scoped one above.
    val viewModel: ProfileViewModel = hiltViewModel()

    val scope = rememberCoroutineScope()
    activity = LocalContext.current as AppCompatActivity
    // Keyed on viewModel, so the collection starts once for each view model instance, not on each
    // recomposition. It is launched in the remembered scope rather than the effect's own scope, so
    // it lives as long as that scope stays in composition.
    LaunchedEffect(viewModel) {
        viewModel.container.sideEffectFlow.onEach {
            when (it) {
                is ProfileSideEffect.OpenDatePicker -> {
                    // The picker callback's date may be null. Only a non-null date becomes an
                    // UpdateBirthday intent.
                    activity.showDatePicker(it.date) { date ->
                        date?.let { date ->
                            viewModel.dispatchIntent(ProfileIntent.UpdateBirthday(date))
                        }
                    }
                }
            }
        }.launchIn(scope)
    }
    // collectAsState subscribes to the state flow and recomposes the screen whenever a new
    // ProfileViewState is emitted.
    val state by viewModel.container.stateFlow.collectAsState()
    // Registers a GetContent picker. A null uri, meaning nothing was chosen, is ignored, and a
    // chosen uri is sent as ProfilePictureSelected.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri: Uri? ->
        uri?.let { viewModel.dispatchIntent(ProfileIntent.ProfilePictureSelected(it)) }
    }
    // Profile only receives the current state and lambdas that dispatch intents, so every change
    // goes through the view model.
    Profile(
        state = state,
        onChangeImageClicked = {
        },
        onNameChanged = {
            viewModel.dispatchIntent(ProfileIntent.UpdateName(name = it))
        },
        onEmailChanged = {
            viewModel.dispatchIntent(ProfileIntent.UpdateEmail(email = it))
        },
        onBirthdayClicked = {
            viewModel.dispatchIntent(ProfileIntent.BirthdayClicked)
        },
        onGenderChanged = {
            viewModel.dispatchIntent(ProfileIntent.UpdateGender(gender = it))
        },
        onSaveClicked = {
            viewModel.dispatchIntent(ProfileIntent.SaveClicked)
        }
    )
}

@Composable
private fun Profile(
    state: ProfileViewState,
    onChangeImageClicked: () -> Unit,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onBirthdayClicked: () -> Unit,
    onGenderChanged: (String) -> Unit,
    onSaveClicked: () -> Unit
) {
    // Vertical scrolling keeps the save button reachable when the content is taller than the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(AppTheme.colors.systemWhite),
        horizontalAlignment = Alignment.CenterHorizontally, // Align children at the center horizontally
        verticalArrangement = Arrangement.Center
    ) {
        Header(profileImage = state.profilePicture, onChangeImageClicked = onChangeImageClicked)
        Spacer(Modifier.height(AppTheme.dimensions.NORMAL_SPACE))
        EditAccount(
            state,
            onNameChanged,
            onEmailChanged,
            onBirthdayClicked,
            onGenderChanged
        )
        Spacer(Modifier.height(AppTheme.dimensions.XX_LARGE_SPACE))
        // The label and the enabled flag both follow isSaveEnable: when enabled the button reads
        // save, and when disabled it reads saved.
        PrimaryButton(
            modifier = Modifier
                .size(
                    AppTheme.dimensions.SECONDARY_BUTTON_WIDTH,
                    AppTheme.dimensions.SECONDARY_BUTTON_HEIGHT
                ),
            text = stringResource(if (state.isSaveEnable) R.string.btn_save else R.string.btn_saved),
            enabled = state.isSaveEnable,
            onClick = onSaveClicked
        )
        // The bottom gap is 1.5 times XXX_LARGE_SPACE, leaving room below the button.
        Spacer(Modifier.height(AppTheme.dimensions.XXX_LARGE_SPACE * 1.5f))
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    profileImage: String,
    onChangeImageClicked: () -> Unit = {},
) {
    // The whole header column is the tap target for changing the picture, with no ripple shown.
    Column(
        modifier = modifier.rippleLessClickable(onClick = onChangeImageClicked),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The box is XXX_LARGE_SPACE plus 0.65 of LARGE_SPACE tall, which gives the centred image
        // of size XXX_LARGE_SPACE extra room. For example, with 96dp and 24dp the box is 96 + 15.6
        // = 111.6dp, leaving 7.8dp above and below the image.
        Box(
            Modifier.height(
                AppTheme.dimensions.XXX_LARGE_SPACE
                        + AppTheme.dimensions.LARGE_SPACE * 0.65f
            ),
            contentAlignment = Alignment.TopStart
        ) {
            // Modifiers apply in order: the grey background goes behind the image, then a border
            // shaped by roundedButton. The image is given CircleShape, cropped to fill its size,
            // with ic_user as the placeholder.
            EmbargoImage(
                image = profileImage,
                modifier = Modifier
                    .size(AppTheme.dimensions.XXX_LARGE_SPACE)
                    .background(AppTheme.colors.systemExtraLightGrey)
                    .align(Alignment.Center)
                    .size(AppTheme.dimensions.XXX_LARGE_SPACE)
                    .border(
                        AppTheme.dimensions.LOYALTY_CARD_LOGO_BORDER_WIDTH,
                        color = AppTheme.colors.systemExtraLightGrey,
                        shape = AppTheme.shapes.roundedButton
                    ),
                shape = CircleShape,
                placeholder = R.drawable.ic_user,
                contentScale = ContentScale.Crop,
            )
        }

        Spacer(Modifier.height(AppTheme.dimensions.XXX_SMALL_SPACE))
    }
}

@Composable
private fun EditAccount(
    state: ProfileViewState,
    onNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onBirthdayClicked: () -> Unit,
    onGenderChanged: (String) -> Unit,
) {
    // Renders the four profile fields from state. Name and email are edited directly, birthday
    // goes through a picker and gender through a dropdown, and each field shows its own error
    // flag.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        EmbargoTextField(
            value = state.name,
            onValueChange = onNameChanged,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            placeholder = stringResource(id = R.string.profile_name_placeholder),
            isError = state.hasNameError,
            singleLine = true,
            leadingIcon = R.drawable.ic_user,
            trailingIcon = R.drawable.ic_pencil_1,
            colors = embargoTextFieldColors(textColor = AppTheme.colors.systemGrey)
        )

        EmbargoTextField(
            value = state.email,
            onValueChange = onEmailChanged,
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
            placeholder = stringResource(id = R.string.profile_email_placeholder),
            isError = state.hasEmailError,
            singleLine = true,
            leadingIcon = R.drawable.ic_email
        )

        Box(contentAlignment = Alignment.TopStart) {
            // The field is disabled and read-only, so no keyboard opens and typing has no effect.
            // Changes arrive only through the picker.
            EmbargoTextField(
                value = state.birthday,
                onValueChange = {},
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.NORMAL_SPACE),
                placeholder = stringResource(id = R.string.profile_birthday_placeholder),
                isError = state.hasBirthdayError,
                readOnly = true,
                singleLine = true,
                enabled = false,
                leadingIcon = R.drawable.ic_birthday
            )
            // Overlay that catches taps on the disabled birthday field
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .clickable { onBirthdayClicked() }
            )
        }

        // Labels are built in Gender.values() order, so a dropdown index maps back to the same
        // enum entry.
        val genders =
            Gender.values().map { stringResource(id = it.labelResourceId) }
        // The chosen index is turned back into Gender's key, not its translated label, so the view
        // model always gets Male, Female or Other whatever the locale. For example, picking the
        // second label gives index 1, which is FEMALE with key Female.
        EmbargoDropDown(
            value = state.gender,
            list = genders,
            onItemSelectedListener = { onGenderChanged(Gender.values()[it].key) }
        )
    }
}

@Suppress("UnusedPrivateMember", "FunctionNaming")
@Preview
@Composable
fun SettingPreview() {
    // Preview wrapper that applies the light theme.
    EmbargoTheme(darkTheme = false) {
    }
}

// Profile screen rendered with the default state and no-op callbacks
private val previewProfile: @Composable () -> Unit = {
    Profile(
        ProfileViewState(),
        {},
        {},
        {},
        {},
        {},
        {}
    )
}
