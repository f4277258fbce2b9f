/*
 * Binds PromotionRepositoryImpl to the PromotionRepository interface in Hilt's singleton
 * component, so any injection point asking for the interface receives an instance of the
 * implementation.
 */
package com.taltenex.promocode.repository.di

import com.taltenex.domain.repository.PromotionRepository
import com.taltenex.promocode.repository.PromotionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindsPromotionalRepository(promotionRepositoryImpl: PromotionRepositoryImpl): PromotionRepository
}
