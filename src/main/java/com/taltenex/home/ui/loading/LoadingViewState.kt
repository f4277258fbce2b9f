/*
 * Empty state type; the loading screen keeps no fields.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.pattern.State

class LoadingViewState : State {
}
