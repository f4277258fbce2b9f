/*
 * Supplies a single Location instance with no members, comparable by identity.
 */
package com.taltenex.online_ordering.ui.component.organism

object NoAddressSelected : Location
