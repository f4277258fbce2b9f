/*
 * Parameter type for the splash use case, which never reads it.
 */
package com.taltenex.splash.domain.model

class SplashParams
