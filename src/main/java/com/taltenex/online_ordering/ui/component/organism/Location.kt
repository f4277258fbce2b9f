/*
 * A sealed interface, so every implementation must share this package and module.
 */
package com.taltenex.online_ordering.ui.component.organism

sealed interface Location
