/*
 * One-off UI command to open a date picker, optionally preset with a date.
 */
package com.taltenex.settings.ui.profile

import com.taltenex.base.pattern.SideEffect

internal sealed class ProfileSideEffect : SideEffect {
    class OpenDatePicker(val date: Long?) : ProfileSideEffect()
}
