/*
 * Supplies one value of type T for each of three size tiers.
 */
package com.taltenex.ui_theme.values

interface Screens<T> {
    fun small(): T
    fun medium(): T
    fun large(): T
}
