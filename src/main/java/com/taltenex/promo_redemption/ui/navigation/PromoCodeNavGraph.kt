package com.taltenex.promo_redemption.ui.navigation

import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import com.taltenex.promo_redemption.ui.navigation.ext.toArgString
import com.taltenex.promo_redemption.ui.navigation.model.PromoPageType

object PromoCodeNavGraph : Graph {
    override val route = "promo-code"

    /**
     * The {type} placeholder must use the same key as the navArgument below. Otherwise the
     * argument is never bound from the route.
     */
    object AddPromoCode : EmptyArgumentScreen(
        route = "add-promo-code/{$PROMO_TYPE_ARGUMENT}",
        graph = PromoCodeNavGraph,
        listOf(
            navArgument(PROMO_TYPE_ARGUMENT) {
                type = NavType.StringType
            }
        )
    ) {
        // Fills the placeholder, e.g. REFER gives "add-promo-code/refer".
        fun createRoute(promoType: PromoPageType): String {
            return "add-promo-code/${promoType.toArgString()}"
        }
    }
}
