/*
 * Hooks redeem code responses into the shared response mapping, built on the network, API and HTTP
 * error mappers handed to the parent. It matches only calls carrying the PromotionApi annotation
 * and declares their body type as RedeemCodeResponse.
 */
package com.taltenex.promo_redemption_remote.mapper

import com.taltenex.datasource.remote.common.mapper.AbstractResponseMapper
import com.taltenex.datasource.remote.common.mapper.ApiErrorMapper
import com.taltenex.datasource.remote.common.mapper.HttpErrorMapper
import com.taltenex.datasource.remote.common.mapper.NetworkErrorMapper
import com.taltenex.promo_redemption_remote.annotation.PromotionApi
import com.taltenex.promo_redemption_remote.response.RedeemCodeResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject

class RedeemCodeResponseNetworkMapper @Inject constructor(
        networkErrorMapper: NetworkErrorMapper,
        apiErrorMapper: ApiErrorMapper,
        httpErrorMapper: HttpErrorMapper
) : AbstractResponseMapper(
    networkErrorMapper,
    apiErrorMapper,
    httpErrorMapper
){
    override fun highOrder(): Boolean = true

    /**
     * This PromotionApi is the annotation, not the API interface of the same name, and resultType
     * is not consulted.
     */
    override fun canBeCalled(
            resultType: Type,
            annotations: Array<out Annotation>
    ): Boolean = annotations.any { it is PromotionApi }

    /**
     * Also ignores resultType, so every matched call is decoded as RedeemCodeResponse whatever its
     * declared return type.
     */
    override fun responseType(resultType: Type): ParameterizedType = parameterizedType(RedeemCodeResponse::class.java)
}
