/*
 * Marks claim-history calls, and runtime retention keeps the mark visible to the mapper lookup.
 */
package com.taltenex.datasource.remote.claim_history.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class ClaimHistory
