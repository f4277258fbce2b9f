/*
 * Marker type for the intents that error and loading reducers receive.
 */
package com.taltenex.base.pattern

interface Intent
