/*
 * Declares the promo-code navigation graph and its three destinations. Each destination pairs a
 * route template and its typed arguments with a createRoute that fills in that template. Callers
 * should build paths only through createRoute, so that the placeholder and the path segment stay
 * in step.
 */
package com.taltenex.promo_redemption.ui.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import com.taltenex.promo_redemption.ui.navigation.ext.toArgString
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType

/**
 * Placeholder name shared by the EntityPromo template and the argument that is read back from the
 * back-stack entry.
 */
const val ENTITY_ID_ARGUMENT = "entityId"

object PromoCodeNavGraph : Graph {
    override val route = "promo-code"

    object AddPromoCode : EmptyArgumentScreen(
        route = "add-promo-code/{$PROMO_TYPE_ARGUMENT}",
        graph = PromoCodeNavGraph,
        listOf(
            navArgument(PROMO_TYPE_ARGUMENT) {
                type = NavType.StringType
            }
        )
    ) {
        // For example, REFER gives "add-promo-code/refer", which String.toPromoPageType maps back
        // to REFER.
        fun createRoute(pageType: PromoPageType): String {
            return "add-promo-code/${pageType.toArgString()}"
        }
    }

    /**
     * A promotion claimed for a loyalty scheme (the entity): the success message, then that
     * scheme's page.
     */
    object EntityPromo : EmptyArgumentScreen(
        route = "entity-promo/{$ENTITY_ID_ARGUMENT}",
        graph = PromoCodeNavGraph,
        listOf(navArgument(ENTITY_ID_ARGUMENT) { type = NavType.IntType })
    ) {
        // The id must be an Int because the argument is declared IntType; 42 gives
        // "entity-promo/42".
        fun createRoute(entityId: Int) = "entity-promo/$entityId"
    }

    /**
     * A code of the given page type was redeemed: the success message, then back.
     */
    object RedemptionSuccess : EmptyArgumentScreen(
        route = "redemption-success/{$PROMO_TYPE_ARGUMENT}",
        graph = PromoCodeNavGraph,
        listOf(navArgument(PROMO_TYPE_ARGUMENT) { type = NavType.StringType })
    ) {
        fun createRoute(pageType: PromoPageType) = "redemption-success/${pageType.toArgString()}"
    }
}
