/*
 * Declares a single top-level string constant shared by name across packages.
 */
package com.taltenex.core.config

const val DEVICE_LOCATION_NAME = "DeviceLocation"
