/*
 * Inputs from the settings screen: an initial request and a click on any menu entry.
 */
package com.taltenex.settings.ui.setting

import com.taltenex.base.pattern.Intent

sealed class SettingIntent : Intent {
    object Init : SettingIntent()

    class MenuClicked(
        val menuItem: SettingMenuItem,
    ) : SettingIntent()
}
