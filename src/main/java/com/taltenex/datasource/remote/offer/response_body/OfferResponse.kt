/*
 * Holds one offer as decoded from a JSON response by kotlinx.serialization. SerialName maps
 * snake_case keys such as "end_date" to camelCase properties. The keys "instruction" and
 * "linked_online_ordering_offer_name" become instructions and onlineOrderingOfferName. Categories,
 * days and image are read through custom serializers instead of the default ones.
 */
package com.taltenex.datasource.remote.offer.response_body

import com.taltenex.datasource.remote.common.type_convertor.PipeArraySerializer
import com.taltenex.datasource.remote.offer.type_convertor.OfferImageSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so with the default Json settings every key must appear in the
 * payload. Nullable types only allow an explicit null value, not a missing key.
 */
@Serializable
data class OfferResponse(
    val active : Boolean,
    @Serializable(with = PipeArraySerializer::class)
    val categories : List<String?>,
    val condition : String?,
    val cooldown : Boolean,
    @Serializable(with = PipeArraySerializer::class)
    val days : List<String?>,
    val description : String,
    @SerialName("end_date")
    val endDate : String?,
    @SerialName("end_time")
    val endTime : String?,
    val hidden : Boolean,
    val icon : String?,
    val id : Int,
    @Serializable(with = OfferImageSerializer::class)
    val image : String,
    @SerialName("instruction")
    val instructions : String?,
    @SerialName("loyalty_scheme_id")
    val loyaltySchemeId : Int?,
    @SerialName("required_initial_points")
    val requiredInitialPoints : Int,
    @SerialName("required_separate_points")
    val requiredSeparatePoints : Int,
    @SerialName("start_date")
    val startDate : String?,
    @SerialName("start_time")
    val startTime : String?,
    val teaser : String?,
    @SerialName("time_tag")
    val timeTag : String?,
    val type : String?,
    val uses : Int,
    val utimestamp : String,
    @SerialName("venue_id")
    val venueId : Int?,
    @SerialName("linked_online_ordering_offer_id")
    val linkedOnlineOrderingOfferId : Int?,
    @SerialName("linked_online_ordering_offer_name")
    val onlineOrderingOfferName : String?
)
