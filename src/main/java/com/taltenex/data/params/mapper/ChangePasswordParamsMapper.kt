/*
 * Turns domain change-password parameters into the data-layer entity and copies both passwords
 * unchanged.
 */
package com.taltenex.data.params.mapper

import com.taltenex.data.params.entity.ChangePasswordEntityParams
import com.taltenex.domain.params.user.ChangePasswordParams
import javax.inject.Inject

class ChangePasswordParamsMapper @Inject constructor() :
    ParamsMapper<ChangePasswordParams, ChangePasswordEntityParams> {
    override fun mapFromParams(type: ChangePasswordParams): ChangePasswordEntityParams {
        // The arguments are positional, so the current password must stay before the new one.
        return ChangePasswordEntityParams(
            type.currentPassword,
            type.newPassword
        )
    }
}
