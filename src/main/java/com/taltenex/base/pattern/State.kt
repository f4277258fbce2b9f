/*
 * Marker type for the state that reducers take and return.
 */
package com.taltenex.base.pattern

interface State
