/*
 * Image serializer for offers whose base is the fixed host followed by the offers/ segment.
 */
package com.taltenex.datasource.remote.offer.type_convertor

import com.taltenex.datasource.remote.common.type_convertor.PrefixImageSerializer

private const val OFFERS_IMAGE_PREFIX = "offers/"

object OfferImageSerializer : PrefixImageSerializer("https://prod.venue-app.example/$OFFERS_IMAGE_PREFIX")
