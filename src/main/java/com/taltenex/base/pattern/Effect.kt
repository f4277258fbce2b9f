/*
 * Marker type for inputs that a Reducer folds into State.
 */
package com.taltenex.base.pattern

interface Effect
