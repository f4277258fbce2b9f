/*
 * User actions on the profile screen, as one sealed hierarchy; the objects carry no data, while
 * the classes carry the picked picture, a birthday timestamp or edited text.
 */
package com.taltenex.settings.ui.profile

import android.net.Uri
import com.taltenex.base.pattern.Intent

internal sealed class ProfileIntent : Intent {

    object Init : ProfileIntent()
    object SaveClicked : ProfileIntent()
    object BirthdayClicked : ProfileIntent()
    class ProfilePictureSelected(val profilePicture: Uri) : ProfileIntent()
    class UpdateBirthday(val birthdayTimestamp: Long) : ProfileIntent()
    class UpdateName(val name: String) : ProfileIntent()
    class UpdateEmail(val email: String) : ProfileIntent()
    class UpdateGender(val gender: String) : ProfileIntent()
}
