/*
 * Copies the current and new password from ChangePasswordEntityParams into ChangePasswordBody. The
 * arguments are positional, so swapping their order would swap the two passwords.
 */
package com.taltenex.datasource.remote.user.mapper

import com.taltenex.data.params.entity.ChangePasswordEntityParams
import com.taltenex.datasource.remote.user.request_body.ChangePasswordBody

import javax.inject.Inject

class UserChangePasswordRequestMapper @Inject constructor() {

    operator fun invoke(changePasswordEntityParams: ChangePasswordEntityParams) : ChangePasswordBody =
        ChangePasswordBody(
            changePasswordEntityParams.currentPassword,
            changePasswordEntityParams.newPassword,
        )
}
