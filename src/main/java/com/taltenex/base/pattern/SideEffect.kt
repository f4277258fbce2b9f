/*
 * Marker type for optional side effects carried in a ReduceResult.
 */
package com.taltenex.base.pattern

interface SideEffect
