/*
 * Declares an empty class with no fields, constructor parameters or behavior.
 */
package com.taltenex.home.domain.model

class LoadingParams
