/*
 * Runtime-retained qualifier, visible to reflection wherever applied, such as on the claim
 * endpoint.
 */
package com.taltenex.promo_redemption_remote.annotation

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PromotionApi
