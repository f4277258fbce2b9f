/*
 * Declares a single stateless Location instance with no members.
 */
package com.taltenex.online_ordering.ui.component.organism

object AddressTooFar : Location
