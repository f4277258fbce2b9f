/*
 * Builds UpdateUserInfoBody from the name, birthday and gender in UpdateUserEntityParams. Name and
 * birthday go in by position and gender by name.
 */
package com.taltenex.datasource.remote.user.mapper

import com.taltenex.data.params.entity.UpdateUserEntityParams
import com.taltenex.datasource.remote.user.request_body.UpdateUserInfoBody

import javax.inject.Inject

class UserUpdateInfoRequestMapper @Inject constructor() {

    operator fun invoke(updateUserEntityParams: UpdateUserEntityParams) : UpdateUserInfoBody =
        UpdateUserInfoBody(
            updateUserEntityParams.name,
            updateUserEntityParams.birthday,
            gender = updateUserEntityParams.gender,
        )
}
