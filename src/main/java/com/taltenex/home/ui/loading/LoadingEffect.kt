/*
 * Effects consumed by LoadingReducer, each turned into exactly one side effect.
 */
package com.taltenex.home.ui.loading

import com.taltenex.base.pattern.Effect

sealed class LoadingEffect : Effect {
    object Init : LoadingEffect()
    object LastDataIsNotValid : LoadingEffect()
}
