/*
 * Copies every sign-up field, including the firebase value and the guest token, from the domain
 * parameters into the data-layer entity unchanged.
 */
package com.taltenex.data.params.mapper

import com.taltenex.data.params.entity.SignUpParamsEntity
import com.taltenex.domain.params.user.SignUpParams
import javax.inject.Inject

class SignUpParamsMapper @Inject constructor() :
    ParamsMapper<SignUpParams, SignUpParamsEntity> {
    override fun mapFromParams(type: SignUpParams): SignUpParamsEntity {
        // Inside with, the named arguments take their values from the domain object's properties.
        return with(type) {
            SignUpParamsEntity(
                email = email,
                password = password,
                firebase = firebase,
                name = name,
                lastname = lastname,
                birthday = birthday,
                guestToken = guestToken
            )
        }
    }

}
