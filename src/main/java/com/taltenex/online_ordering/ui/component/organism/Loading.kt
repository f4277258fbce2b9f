/*
 * Declares a singleton object that is one case of the sealed Location interface.
 */
package com.taltenex.online_ordering.ui.component.organism

object Loading : Location
