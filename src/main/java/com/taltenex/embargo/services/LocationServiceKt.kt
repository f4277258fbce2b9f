/*
 * A request code constant, reachable from Java through the LocationServiceKt class name.
 */
@file:JvmName("LocationServiceKt")

package com.taltenex.embargo.services

const val TURN_ON_LOCATION_REQUEST_CODE = 13223154
