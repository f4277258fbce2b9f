/*
 * Tells Hilt to supply ClaimHistoryDataSource wherever ClaimHistoryRemote is injected in the
 * singleton component.
 */
package com.taltenex.datasource.remote.claim_history.di

import com.taltenex.data.repository.claim_history_repository.ClaimHistoryRemote
import com.taltenex.datasource.remote.claim_history.datasource.ClaimHistoryDataSource
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ClaimHistoryBindsModule {

    /**
     * Binds needs no body, since Hilt builds the data source through its Inject constructor.
     */
    @Binds
    internal abstract fun bindsClaimHistoryRemote(claimHistoryRemoteDa: ClaimHistoryDataSource):
        ClaimHistoryRemote
}
