/*
 * Builds the data-layer user-update entity from domain parameters and copies birthday, name, email
 * and gender as they are.
 */
package com.taltenex.data.params.mapper

import com.taltenex.data.params.entity.UpdateUserEntityParams
import com.taltenex.domain.params.user.UpdateUserParams
import javax.inject.Inject

class UpdateUserParamsMapper @Inject constructor() :
    ParamsMapper<UpdateUserParams, UpdateUserEntityParams> {
    override fun mapFromParams(type: UpdateUserParams): UpdateUserEntityParams {
        // Named arguments keep each field matched even if the constructor's parameter order
        // differs.
        return UpdateUserEntityParams(
            birthday = type.birthday,
            name = type.name,
            email = type.email,
            gender = type.gender
        )
    }
}
