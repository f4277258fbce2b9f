/*
 * One-off UI commands the reducer emits instead of storing in state: the result dialogs and the
 * image picker.
 */
package com.taltenex.feedback.ui.submit_detail

import com.taltenex.base.pattern.SideEffect

sealed class SubmitDetailSideEffect : SideEffect {
    object OnShowSuccessDialog : SubmitDetailSideEffect()
    object OnShowFailureDialog : SubmitDetailSideEffect()
    object OnOpenImagePicker : SubmitDetailSideEffect()
}
