/*
 * Retrofit multipart upload where the image part carries its own name, while type and id go as
 * named text parts; the call returns Result<Unit>.
 */
package com.taltenex.datasource.remote.online_ordering.api

import com.taltenex.base.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AssetsApi {
    @Multipart
    @POST("/upload")
    fun uploadImage(
        @Part image: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("id") id: RequestBody,
    ): Result<Unit>
}
