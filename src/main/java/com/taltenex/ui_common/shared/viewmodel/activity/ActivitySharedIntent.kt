/*
 * Requests about the activity's shared header: three variants that pick a header style with
 * colours and titles, one that hides it, plus a trial check.
 */
package com.taltenex.ui_common.shared.viewmodel.activity

import androidx.compose.ui.graphics.Color
import com.taltenex.base.pattern.Intent

sealed class ActivitySharedIntent: Intent {
    object HideHeader: ActivitySharedIntent()
    /**
     * Both fields may be null, unlike in the other header intents.
     */
    class HomeHeader(val title: String?, val backgroundColor: Color?): ActivitySharedIntent()
    class DefaultHeader(val backgroundColor: Color): ActivitySharedIntent()
    class SimpleTitledHeader(val title: String, val backgroundColor: Color, val titleColor: Color): ActivitySharedIntent()

    /**
     * Carries no data and asks for a check instead of a header change.
     */
    object CheckHasTrialExpired: ActivitySharedIntent()
}
