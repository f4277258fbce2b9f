/*
 * Uploads an image file as a multipart request through the assets API. The asset's type and id are
 * sent as extra plain parts, and the API's Result is returned unchanged.
 */
package com.taltenex.datasource.remote.online_ordering.request

import com.taltenex.base.Result
import com.taltenex.data.entity.online_ordering.OnlineOrderingUploadAssetEntity
import com.taltenex.datasource.remote.online_ordering.api.AssetsApi
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadFileRequest @Inject constructor(
    private val assetsApi: AssetsApi
) {

    suspend operator fun invoke(
        onlineOrderingUploadAssetEntity: OnlineOrderingUploadAssetEntity
    ): Result<Unit> {
        // The file part uses the form field name image1, the file's own name and a fixed
        // image/jpeg media type whatever the file holds. The id is sent as its string form.
        return assetsApi.uploadImage(
            MultipartBody.Part.createFormData(
                "image1",
                onlineOrderingUploadAssetEntity.file.name,
                onlineOrderingUploadAssetEntity.file.asRequestBody("image/jpeg".toMediaType())
            ),
            onlineOrderingUploadAssetEntity.type.toRequestBody(),
            onlineOrderingUploadAssetEntity.id.toString().toRequestBody()
        )
    }
}
