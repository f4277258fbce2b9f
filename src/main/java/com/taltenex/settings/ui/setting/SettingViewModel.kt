/*
 * Drives the settings screen through a base view model that turns intents into effect flows and
 * reduces them with SettingReducer. On creation it dispatches an Init intent, which loads the
 * current user to fill the header, and listens on the event bus for profile updates. Menu clicks
 * map to navigation effects, and the logout item first awaits the logout use case.
 */
package com.taltenex.settings.ui.setting

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.viewModelScope
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.extension.dataOrNull
import com.taltenex.domain.model.User
import com.taltenex.domain.use_cases.LogoutUseCase
import com.taltenex.events.error.EventBus
import com.taltenex.settings.domain.usecase.GetUserUseCase
import com.taltenex.settings.ui.profile.ProfileViewModel
import com.taltenex.ui_common.extension.asFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance

@HiltViewModel
class SettingViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: LogoutUseCase,
    override var eventBus: EventBus
) : BaseViewModel<SettingViewState, SettingIntent, SettingEffect, SettingSideEffect>(
    reducer = SettingReducer()
) {
    /**
     * The initial load is requested before the event bus subscription is launched.
     */
    init {
        dispatchIntent(SettingIntent.Init)
        // Keep the header in sync when the profile screen updates the user
        viewModelScope.async(Dispatchers.Main) {
            // Only user-info update events get through, and each one becomes a single
            // UpdateUserInfo effect with the new picture and email, dispatched directly rather
            // than through handleIntent.
            eventBus.subscribe().filterIsInstance<ProfileViewModel.UserInfoUpdateEvent>()
                .collect {
                    dispatchEffects(
                        SettingEffect.UpdateUserInfo(
                            it.user.picture,
                            it.user.email
                        ).asFlow()
                    )
                }
        }
    }

    /**
     * Each intent type maps to one handler, which returns its effect wrapped as a successful
     * Result flow.
     */
    override suspend fun handleIntent(intent: SettingIntent): Flow<Result<SettingEffect>> =
        when (intent) {
            is SettingIntent.Init -> onInit()
            is SettingIntent.MenuClicked -> onMenuItemClicked(intent.menuItem)
        }

    private suspend fun onMenuItemClicked(item: SettingMenuItem): Flow<Result<SettingEffect>> {
        // Items come from FirstMenuItem, SecondMenuItem and LogoutMenuItem, and any other item
        // throws NotImplementedError instead of producing an effect.
        val effect = when (item){
            FirstMenuItem.PROFILE -> SettingEffect.NavigateToProfile
            FirstMenuItem.RESET_PASSWORD -> SettingEffect.NavigateToResetPassword
            FirstMenuItem.HISTORY -> SettingEffect.NavigateToHistory
            FirstMenuItem.ORDERS -> SettingEffect.NavigateToOrders
            FirstMenuItem.LANGUAGE -> SettingEffect.NavigateToLanguage
            SecondMenuItem.NOTIFICATIONS -> SettingEffect.NavigateToNotification
            SecondMenuItem.FEEDBACK -> SettingEffect.NavigateToFeedback
            SecondMenuItem.TERMS_AND_CONDITIONS -> SettingEffect.NavigateToTermsAndConditions
            // Logout suspends here until the use case returns, so NavigateLogin is produced only
            // after the logout call finishes.
            LogoutMenuItem -> onLogoutClicked()
            else -> throw NotImplementedError()
        }
        return Result.Success(effect).asFlow()
    }

    private suspend fun onInit(): Flow<Result<SettingEffect>> {
        // When no user comes back, the header falls back to a blank picture and email instead of
        // failing.
        val user: User? = getUserUseCase(Unit).dataOrNull()
        val effect = SettingEffect.Init(
            profileImage = user?.picture ?: "",
            email = user?.email ?: "",
            version = "7.2.24",
            showResetPassword = true
        )
        return Result.Success(effect).asFlow()
    }

    private suspend fun onLogoutClicked() : SettingEffect.NavigateLogin {
        logoutUseCase(Unit)
        return SettingEffect.NavigateLogin
    }

    override fun initialState(): SettingViewState = SettingViewState()
    /**
     * Errors passed here are dropped without any action.
     */
    override fun reporter(error: Throwable) {}
}
