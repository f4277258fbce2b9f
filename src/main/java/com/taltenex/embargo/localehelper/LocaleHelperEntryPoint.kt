/*
 * Lets code outside Hilt injection fetch the singleton LocaleHelper from the application
 * component.
 */
package com.taltenex.embargo.localehelper

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@InstallIn(SingletonComponent::class)
@EntryPoint
interface LocaleHelperEntryPoint {

    fun getLocaleHelperEntryPoint(): LocaleHelper

}
