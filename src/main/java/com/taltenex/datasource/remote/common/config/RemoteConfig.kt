/*
 * Fixed strings identifying the client as android, app and app-v2.
 */
package com.taltenex.datasource.remote.common.config

val OS: String = "android"

val SOURCE: String = "app"

val TOKEN_TYPE: String = "app-v2"
