/*
 * User and screen actions on the feedback detail screen: Init passes the order id and chosen
 * feedback type, and the photo actions cover opening the picker, choosing an image and removing
 * it.
 */
package com.taltenex.feedback.ui.submit_detail

import android.net.Uri
import com.taltenex.base.pattern.Intent
import com.taltenex.feedback.enums.FeedbackType

sealed class SubmitDetailIntent : Intent {
    data class Init(val orderId: Int,val feedback: FeedbackType): SubmitDetailIntent()


    data class OnDetailChanged(val detail: String): SubmitDetailIntent()
    object OnSubmitClicked: SubmitDetailIntent()
    object OnAddPhotoClicked: SubmitDetailIntent()
    object OnRemovePhotoClicked: SubmitDetailIntent()
    data class OnPhotoSelected(val uri: Uri) : SubmitDetailIntent()
}
