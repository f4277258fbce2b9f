/*
 * Submits order feedback through the repository and, when a photo Uri is given, copies that photo
 * into a cache file and uploads it with the value the submit call produced as its id. run builds
 * the feedback record and calls submitFeedback, then the suspendMap block does the upload, with
 * uriToFile doing the copying. The work runs on the injected IO dispatcher handed to UseCase.
 */
package com.taltenex.feedback.domain

import android.content.Context
import android.net.Uri
import com.taltenex.base.Result
import com.taltenex.base.qualifier.coroutines.IoDispatcher
import com.taltenex.core.extension.suspendMap
import com.taltenex.domain.model.online_ordering.OnlineOrderingFeedback
import com.taltenex.domain.model.online_ordering.OnlineOrderingUploadAsset
import com.taltenex.domain.repositories.OnlineOrderingRepository
import com.taltenex.domain.use_cases.base.UseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SubmitFeedbackUseCase @Inject constructor(
    @IoDispatcher ioDispatcher: CoroutineDispatcher,
    private val onlineOrderingRepository: OnlineOrderingRepository,
    @ApplicationContext val context: Context,
) : UseCase<SubmitFeedbackUseCase.Params, Result<Unit>>(ioDispatcher) {
    override suspend fun run(params: Params): Result<Unit> {
        // photoProvided is true exactly when attachments is non-null, so the feedback record says
        // a photo is coming before the upload step runs.
        val feedback = OnlineOrderingFeedback(
            orderId = params.orderId,
            body = params.text,
            type = params.type,
            photoProvided = params.attachments != null
        )
        return onlineOrderingRepository.submitFeedback(onlineOrderingFeedback = feedback)
            .suspendMap {
                val attachments = params.attachments
                // The submitted feedback id is used to attach the photo to it
                if (attachments != null) {
                    val asset = OnlineOrderingUploadAsset(
                        file = uriToFile(context, attachments),
                        type = "feedback",
                        id = it
                    )
                    onlineOrderingRepository.uploadPhoto(onlineOrderingUploadAsset = asset)
                }
            }
    }

    data class Params(
        val orderId: Int,
        val text: String,
        val type: Int,
        val attachments: Uri?
    )

    /**
     * Copies the Uri's content into cacheDir/image1.jpeg and overwrites that same file on every
     * call; if openInputStream returns null, the file is still created but left empty.
     */
    fun uriToFile(context: Context, uri: Uri): File {
        val inputStream = context.contentResolver.openInputStream(uri)
        val tempFile = File(context.cacheDir, "image1.jpeg")
        FileOutputStream(tempFile).use { output ->
            inputStream?.use { input -> input.copyTo(output) }
        }
        return tempFile
    }
}
