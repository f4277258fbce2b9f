/*
 * Builds the select-address navigation routes. Every screen argument is an optional query
 * parameter, each pattern has a matching createRoute that fills it, and ContactDetails is
 * serialized with Gson and URI-encoded before it enters a route. showCurrentLocation is declared
 * as a nullable string, so the boolean given to createRoute arrives at the screen as the text
 * "true" or "false".
 */
package com.taltenex.select_address

import android.net.Uri
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.taltenex.base.presentation.EmptyArgumentScreen
import com.taltenex.base.presentation.Graph
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.google.gson.Gson

/**
 * These query names are shared by the route patterns, the argument declarations and the
 * createRoute builders, so one rename updates all of them.
 */
private const val SHOW_CURRENT_LOCATION = "showCurrentLocation"
private const val ADDRESS_ID = "addressId"
private const val CONTACT_DETAILS = "contactDetails"

/**
 * The delivery address screens. Arguments travel as query parameters; contact details as JSON.
 */
object SelectAddressGraph : Graph {
    override val route = "select-address"

    object SelectLocation : EmptyArgumentScreen(
        route = "select-location?$SHOW_CURRENT_LOCATION={$SHOW_CURRENT_LOCATION}",
        graph = SelectAddressGraph,
        listOf(navArgument(SHOW_CURRENT_LOCATION) { type = NavType.StringType; nullable = true })
    ) {
        // The parameter is named showSkipButton but fills the showCurrentLocation key. The default
        // gives "select-location?showCurrentLocation=false".
        fun createRoute(showSkipButton: Boolean = false) = "select-location?$SHOW_CURRENT_LOCATION=$showSkipButton"
    }

    object SearchNewAddress : EmptyArgumentScreen(
        route = "search-address?$SHOW_CURRENT_LOCATION={$SHOW_CURRENT_LOCATION}",
        graph = SelectAddressGraph,
        listOf(navArgument(SHOW_CURRENT_LOCATION) { type = NavType.StringType; nullable = true })
    ) {
        // Example: createRoute(true) gives "search-address?showCurrentLocation=true".
        fun createRoute(showCurrentLocation: Boolean) = "search-address?$SHOW_CURRENT_LOCATION=$showCurrentLocation"
    }

    /**
     * Example: createRoute(showCurrentLocation = true) gives
     * "new-address?addressId=0&showCurrentLocation=true". The contactDetails parameter is appended
     * only when an address is passed, and is otherwise left out of the route.
     */
    object NewAddress : EmptyArgumentScreen(
        route = "new-address?$ADDRESS_ID={$ADDRESS_ID}&$CONTACT_DETAILS={$CONTACT_DETAILS}" +
            "&$SHOW_CURRENT_LOCATION={$SHOW_CURRENT_LOCATION}",
        graph = SelectAddressGraph,
        listOf(
            navArgument(ADDRESS_ID) { type = NavType.IntType; defaultValue = 0 },
            navArgument(CONTACT_DETAILS) { type = NavType.StringType; nullable = true },
            navArgument(SHOW_CURRENT_LOCATION) { type = NavType.StringType; nullable = true },
        )
    ) {
        /**
         * placeId is the id of a saved address to edit (0: a new one); address prefills a new one.
         */
        fun createRoute(placeId: Int = 0, address: ContactDetails? = null, showCurrentLocation: Boolean) =
            "new-address?$ADDRESS_ID=$placeId&$SHOW_CURRENT_LOCATION=$showCurrentLocation" +
                (address?.let { "&$CONTACT_DETAILS=${Uri.encode(Gson().toJson(it))}" } ?: "")
    }

    object AddressesInstruction : EmptyArgumentScreen(
        route = "address-instruction?$CONTACT_DETAILS={$CONTACT_DETAILS}",
        graph = SelectAddressGraph,
        listOf(navArgument(CONTACT_DETAILS) { type = NavType.StringType; nullable = true })
    ) {
        // Uri.encode escapes the JSON's braces and quotes, and any & or = inside field values, so
        // the JSON cannot break the query string.
        fun createRoute(contactDetails: ContactDetails) =
            "address-instruction?$CONTACT_DETAILS=${Uri.encode(Gson().toJson(contactDetails))}"
    }
}
