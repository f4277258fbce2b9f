package com.taltenex.datasource.remote.loyalty_scheme.response_body

import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.Color1Serializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.Color2Serializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.Color3Serializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.PointCycleSerializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.SchemeImageSerializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.SchemeLogoImageSerializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.TextColor1Serializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.TextColor2Serializer
import com.taltenex.datasource.remote.loyalty_scheme.type_convertor.TextColor3Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Loyalty scheme object from the API
 */
@Serializable
data class LoyaltySchemeResponse(
    val id: Int,
    val name: String,
    @SerialName("is_group") val isGroup: Boolean,
    val scheme: String,
    @Serializable(with = PointCycleSerializer::class)
    @SerialName("points_cycle") val pointsCycle: Int,
    @SerialName("utimestamp") val uTimeStamp: String,
    val description: String,
    val active: Boolean,
    @Serializable(with = SchemeLogoImageSerializer::class)
    val logo: String = "",
    @Serializable(with = SchemeImageSerializer::class)
    val image: String = "",
    @Serializable(with = Color1Serializer::class)
    val colour1: String = "#FFFFFF",
    @Serializable(with = Color1Serializer::class)
    val colour2: String = "#FFFFFF",
    @Serializable(with = Color2Serializer::class)
    val colour3: String = "#314655",
    @Serializable(with = Color3Serializer::class)
    @SerialName("border_colour") val borderColour: String = "",
    @Serializable(with = TextColor1Serializer::class)
    @SerialName("text_colour1") val textColour1: String = "#FFFFFF",
    @Serializable(with = TextColor2Serializer::class)
    @SerialName("text_colour2") val textColour2: String = "#314655",
    @Serializable(with = TextColor3Serializer::class)
    @SerialName("text_colour3") val textColour3: String = "#FFFFFF",
    @SerialName("show_logo") val showLogo: Boolean = true,
    @SerialName("point_period") val pointPeriod: Int = 28800,
    @SerialName("point_limit") val pointLimit: Int = 10000,
)
