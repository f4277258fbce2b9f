/*
 * Groups integer constants for the services package under one object.
 */
package com.taltenex.embargo.services

object ServicesConfig {
    const val LOCATION_UPDATE_INTERVAL = 5
    const val REQUEST_PERMISSION_FUSED_LOCATION = 2000
}
