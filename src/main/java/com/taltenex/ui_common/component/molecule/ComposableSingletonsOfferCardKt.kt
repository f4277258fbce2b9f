/*
 * Holds six composable lambdas as object fields, so each one is built once under a fixed integer
 * key and then reused rather than recreated on every composition. lambda_1 and lambda_2 wrap
 * singleton INSTANCE objects. lambda_3 to lambda_6 are inline bodies that each build one
 * OfferCardModel and pass it to OfferCard with a no-op click callback. Each inline body runs in
 * the same order: it skips if allowed, otherwise it opens a trace section, renders the card and
 * closes the section. The fields are internal vars, so other code in the module can read or
 * replace them.
 */
package com.taltenex.ui_common.component.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object `ComposableSingletons$OfferCardKt` {
    /**
     * The cast is needed because composableLambdaInstance returns a composable lambda object,
     * while the field is typed as the plain three-argument function with a BoxScope first
     * parameter.
     */
    internal var lambda_1: Function3<BoxScope, Composer, Int, Unit> = composableLambdaInstance(-745546340, false,
        `ComposableSingletons$OfferCardKt$1`.INSTANCE) as Function3<BoxScope, Composer, Int, Unit>
    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-1381939047, false,
        `ComposableSingletons$OfferCardKt$2`.INSTANCE) as Function2<Composer, Int, Unit>
    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-364152089, false) { composer: Composer, changed: Int ->
        // Skip when no parameter changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The key given to composableLambdaInstance is reused here as the trace id, so the
            // trace section maps back to this lambda. The matching end call below sits behind its
            // own check.
            if (isTraceInProgress()) {
                traceEventStart(-364152089, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$OfferCardKt.lambda-3.<anonymous> (OfferCard.kt:465)")
            }
            // The title repeats the same phrase six times. lambda_4 passes the same arguments with
            // a single copy, so the two cards differ only in title length.
            val model = OfferCardModel.LimitedRewardActive(-1, -1, -1, "", "Free Coffee Free Coffee Free Coffee Free Coffee Free Coffee Free Coffee", 100)
            OfferCard(model, null, false, { }, composer, 3072, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
    internal var lambda_4: Function2<Composer, Int, Unit> = composableLambdaInstance(2033936010, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2033936010, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$OfferCardKt.lambda-4.<anonymous> (OfferCard.kt:483)")
            }
            val model = OfferCardModel.LimitedRewardActive(-1, -1, -1, "", "Free Coffee", 100)
            OfferCard(model, null, false, { }, composer, 3072, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(1986824917, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1986824917, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$OfferCardKt.lambda-5.<anonymous> (OfferCard.kt:496)")
            }
            // ActiveReward takes one more argument than LimitedRewardActive, and it is given here
            // as -2.
            val model = OfferCardModel.ActiveReward(-1, -1, -1, "", "Free Coffee", 100, -2)
            OfferCard(model, null, false, { }, composer, 3072, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
    internal var lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-1078144247, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1078144247, changed, -1,
                    "com.taltenex.ui_common.component.molecule.ComposableSingletons\$OfferCardKt.lambda-6.<anonymous> (OfferCard.kt:510)")
            }
            // The last argument is a LockedOfferState, here NotEnoughStamps built with 3.
            val model = OfferCardModel.LockedReward(-1, -1, -1, "", "Free Coffee", 100, LockedOfferState.NotEnoughStamps(3))
            OfferCard(model, null, false, { }, composer, 3072, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    } as Function2<Composer, Int, Unit>
}
