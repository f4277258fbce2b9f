/*
 * Maps a domain User to profile screen state, passing most fields through and formatting the
 * birthday with the shared extension.
 */
package com.taltenex.settings.domain.mapper

import com.taltenex.domain.model.User
import com.taltenex.settings.ui.profile.ProfileViewState
import com.taltenex.ui_common.extension.toBirthdayDateFormat
import com.taltenex.ui_common.mapper.Mapper

import javax.inject.Inject

class UserProfileMapper @Inject constructor() : Mapper<User, ProfileViewState> {

    override fun mapToUi(type: User): ProfileViewState{
        // Arguments are positional, so their order must match the ProfileViewState constructor.
        return ProfileViewState(
            type.picture,
            type.name,
            type.email,
            type.birthday.toBirthdayDateFormat(),
            type.gender
        )
    }
}
