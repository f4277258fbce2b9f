/*
 * Declares a single top-level Int constant that holds the default reward id.
 */
package com.taltenex.core.config

const val DEFAULT_REWARD_ID: Int = -2
