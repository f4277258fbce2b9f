/*
 * Empty sealed side-effect type that fills the reducer and view-model generics.
 */
package com.taltenex.settings.ui.notification

import com.taltenex.base.pattern.SideEffect

sealed class NotificationSideEffect : SideEffect
