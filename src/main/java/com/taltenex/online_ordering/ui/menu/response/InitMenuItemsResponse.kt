/*
 * Converts each menu the menu use case emits into menu state and delivers it as a successful
 * InitMenus effect.
 */
package com.taltenex.online_ordering.ui.menu.response

import com.taltenex.base.Result
import com.taltenex.core.extension.toResult
import com.taltenex.online_ordering.domain.usecase.menu.GetMenuUseCase
import com.taltenex.online_ordering.ui.menu.MenuEffect
import com.taltenex.online_ordering.ui.menu.mapper.GetMenusToMenuStateMapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class InitMenuItemsResponse @Inject constructor(
    private val getMenuUseCase: GetMenuUseCase,
    private val getMenusToMenuStateMapper: GetMenusToMenuStateMapper,
) {

    suspend operator fun invoke(): Flow<Result<MenuEffect.InitMenus>> =
        getMenuUseCase().filterNotNull().map {
            MenuEffect.InitMenus(getMenusToMenuStateMapper(it)).toResult()
        }
}
