/*
 * Holds a composable lambda that renders GetAdditionalInfo with a freshly built default view
 * state.
 */
package com.taltenex.ui.entry.new_user.onboarding_stage.create_account.get_additional_info

import androidx.compose.runtime.Composable

internal object ComposableSingletonsGetAdditionalInfoUiKt {
  internal var lambda1: @Composable () -> Unit = {
      GetAdditionalInfo(GetAdditionalInfoViewState())
  }
}
