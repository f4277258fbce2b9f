/*
 * Runs the new or edit address form. On creation it reads the saved navigation arguments and
 * dispatches an init intent. Each later intent becomes a flow of effects, handed to BaseViewModel
 * with a NewAddressReducer. Editing loads the address through GetAddressUseCase and
 * OnlineOrderingNewAddressMapper, while autofill decodes a JSON ContactDetails with Gson. Saving
 * revalidates the form and navigates only when every checked field passes, and list-shaped API
 * failures come back as a save-failed intent.
 */
package com.taltenex.select_address.ui.new_address

import androidx.lifecycle.SavedStateHandle
import com.taltenex.base.BaseViewModel
import com.taltenex.base.Result
import com.taltenex.core.exceptions.Failure
import com.taltenex.core.exceptions.failure.ApiError
import com.taltenex.core.extension.isListApiError
import com.taltenex.select_address.R
import com.taltenex.select_address.domain.usecase.GetAddressUseCase
import com.taltenex.select_address.mapper.OnlineOrderingNewAddressMapper
import com.taltenex.select_address.ui.component.molecule.ContactDetails
import com.taltenex.select_address.ui.component.organism.Address
import com.taltenex.select_address.ui.component.organism.CountryCode
import com.taltenex.ui_common.extension.asFlow
import com.taltenex.ui_common.extension.isValidEmail
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map

@HiltViewModel
class NewAddressViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getAddressUseCase: GetAddressUseCase,
    private val onlineOrderingAddressMapper: OnlineOrderingNewAddressMapper
) :
    BaseViewModel<NewAddressViewState, NewAddressIntent, NewAddressEffect, NewAddressSideEffect>(
        NewAddressReducer()
    ) {

    init {
        // A non-zero address id means an existing address is edited; otherwise the form may be prefilled
        val addressId = savedStateHandle.get<Int>("addressId")
        // Both null and 0 fall through to the autofill branch, so an id of 0 behaves like no id at
        // all.
        if (addressId != null && addressId != 0) {
            dispatchIntent(NewAddressIntent.InitEditAddress(addressId))
        } else {
            val contactDetailsArgs = savedStateHandle.get<String>("contactDetails")
            // With neither argument present, no init intent is dispatched and the form keeps
            // initialState.
            if (contactDetailsArgs != null) {
                // Gson throws on a malformed JSON string, and that would happen here, while the
                // ViewModel is being constructed.
                val contactDetails = Gson().fromJson(
                    contactDetailsArgs,
                    ContactDetails::class.java
                )
                dispatchIntent(NewAddressIntent.InitAutofillAddress(contactDetails))
            }
        }
    }

    /**
     * Most branches emit exactly one Result.Success. OnSaveClicked emits one or two effects, and
     * InitEditAddress emits one per emission of the use case flow.
     */
    override suspend fun handleIntent(intent: NewAddressIntent): Flow<Result<NewAddressEffect>> =
        when (intent) {
            NewAddressIntent.OnCancelClicked ->
                Result.Success(NewAddressEffect.OnCancelClicked).asFlow()
            is NewAddressIntent.OnAddressChanged ->
                Result.Success(NewAddressEffect.OnAddressChanged(intent.address)).asFlow()
            NewAddressIntent.OnSaveClicked -> handleSaveAddress()
            is NewAddressIntent.InitEditAddress -> handleInitEditAddress(intent.addressId)
            is NewAddressIntent.InitAutofillAddress -> handleInitAutofillAddress(intent.contactDetails).asFlow()
            is NewAddressIntent.OnSaveAddressFailed -> Result
                .Success(NewAddressEffect.OnSaveAddressFailed(intent.errors))
                .asFlow()
        }

    private fun handleSaveAddress(): Flow<Result<NewAddressEffect>> {
        // The revalidated address is always emitted first so that field error messages update. For
        // example, an empty city yields only OnAddressChanged with the city error set, and no
        // navigation.
        val (address: Address, isAddressValid) = validateAddressForm()

        return if (isAddressValid) {
            // getContactDetail runs while this list is built, before the first effect is applied,
            // so it reads the pre-validation state. That gives the same text, because validation
            // changes only errorMessageId.
            listOf(
                Result.Success(NewAddressEffect.OnAddressChanged(address)),
                getContactDetail()
            ).asFlow()
        } else {
            Result.Success(NewAddressEffect.OnAddressChanged(address)).asFlow()
        }
    }

    private fun getContactDetail(): Result<NewAddressEffect> {
        // Only the text of each field is copied. The id comes from state.addressId, which is -1 in
        // the initial state.
        val contactDetails = ContactDetails(
            id = state.addressId,
            name = state.address.name.text,
            addressLineOne = state.address.addressLineOne.text,
            addressLineTwo = state.address.addressLineTwo.text,
            city = state.address.city.text,
            postcode = state.address.postcode.text,
            email = state.address.email.text,
            telephone = state.address.telephone.text,
            country = state.address.country.text,
            note = state.address.note.text
        )

        return Result.Success(
            NewAddressEffect.NavigateToDriverInstructions(
                contactDetails
            )
        )
    }

    private suspend fun handleInitEditAddress(addressId: Int): Flow<Result<NewAddressEffect>> {
        // Each emission of the use case maps to one effect, and a null address yields Nothing
        // instead of Init.
        return getAddressUseCase.invoke(addressId)
            .map {
                if (it != null) {
                    // The country is matched by exact title. No match, such as a blank or unlisted
                    // name, falls back to UnitedKingdom.
                    val countryCode = CountryCode.values()
                        .find { countryCode -> countryCode.title == it.country } ?: CountryCode.UnitedKingdom
                    val address = onlineOrderingAddressMapper.mapToUi(OnlineOrderingNewAddressMapper.Params(it, countryCode))
                    Result.Success(NewAddressEffect.Init(address, countryCode))
                } else {
                    Result.Success(NewAddressEffect.Nothing)
                }
            }
    }

    private fun handleInitAutofillAddress(contactDetails: ContactDetails): Result<NewAddressEffect> {
        // Uses the same title lookup and UnitedKingdom fallback as editing, but skips the mapper
        // because ContactDetails is passed to Init directly.
        val countryCode = CountryCode.values()
            .find { countryCode -> countryCode.title == contactDetails.country } ?: CountryCode.UnitedKingdom
        return Result.Success(NewAddressEffect.Init(contactDetails, countryCode))
    }

    // Sets or clears the error of each checked field and tells whether the whole form is valid
    private fun validateAddressForm(address: Address = state.address): Pair<Address, Boolean> {
        // Any failing check clears this flag. Every check still runs, so all failing fields get
        // their errors in one pass instead of stopping at the first.
        var isAddressValid = true

        var updatedAddress = address

        // Email is the only field with a format check. The other checked fields only have to be
        // non-empty, and name, addressLineTwo and note are not checked at all.
        val isEmailValid = updatedAddress.email.text.isValidEmail()
        updatedAddress =
            if (isEmailValid) {
                // Clearing the error on success removes a message left over from an earlier failed
                // save.
                updatedAddress.copy(
                    email = updatedAddress.email.copy(
                        errorMessageId = null
                    )
                )
            } else {
                isAddressValid = false
                updatedAddress.copy(
                    email = updatedAddress.email.copy(
                        errorMessageId = R.string.address_email_validation_error
                    )
                )
            }

        // A true value means the telephone text is empty, which takes the error branch. The
        // street, city, country and postcode flags below work the same way.
        val isPhoneValid = updatedAddress.telephone.text.isNotValid()
        updatedAddress = if (isPhoneValid) {
            isAddressValid = false
            updatedAddress.copy(
                telephone = updatedAddress.telephone.copy(
                    errorMessageId = R.string.address_phone_validation_error
                )
            )
        } else {
            updatedAddress.copy(
                telephone = updatedAddress.telephone.copy(
                    errorMessageId = null
                )
            )
        }

        val isStreetValid = updatedAddress.addressLineOne.text.isNotValid()
        updatedAddress = if (isStreetValid) {
            isAddressValid = false
            updatedAddress.copy(
                addressLineOne = updatedAddress.addressLineOne.copy(
                    errorMessageId = R.string.address_street_validation_error
                )
            )
        } else {
            updatedAddress.copy(
                addressLineOne = updatedAddress.addressLineOne.copy(
                    errorMessageId = null
                )
            )
        }

        val isCityValid = updatedAddress.city.text.isNotValid()
        updatedAddress = if (isCityValid) {
            isAddressValid = false
            updatedAddress.copy(
                city = updatedAddress.city.copy(
                    errorMessageId = R.string.address_city_validation_error
                )
            )
        } else {
            updatedAddress.copy(
                city = updatedAddress.city.copy(
                    errorMessageId = null
                )
            )
        }

        val isCountryValid = updatedAddress.country.text.isNotValid()
        updatedAddress = if (isCountryValid) {
            isAddressValid = false
            updatedAddress.copy(
                country = updatedAddress.country.copy(
                    errorMessageId = R.string.address_country_validation_error
                )
            )
        } else {
            updatedAddress.copy(
                country = updatedAddress.country.copy(
                    errorMessageId = null
                )
            )
        }

        val isPostcodeValid = updatedAddress.postcode.text.isNotValid()
        updatedAddress = if (isPostcodeValid) {
            isAddressValid = false
            updatedAddress.copy(
                postcode = updatedAddress.postcode.copy(
                    errorMessageId = R.string.address_post_code_validation_error
                )
            )
        } else {
            updatedAddress.copy(
                postcode = updatedAddress.postcode.copy(
                    errorMessageId = null
                )
            )
        }
        // Returns a copy with each checked field's error id set or cleared. State changes only
        // when the caller emits this address in an effect.
        return updatedAddress to isAddressValid
    }

    /**
     * Only list-shaped API errors become a save-failed intent carrying their messages; every other
     * failure gets the base handling.
     */
    override fun onFailure(failure: Throwable) {
        if (failure is Failure && failure.isListApiError()) {
            // These casts hold only if a Failure passing isListApiError is a RemoteApiError whose
            // remoteError is an ApiError of a string list; otherwise the first cast throws
            // ClassCastException.
            val errors = ((failure as Failure.RemoteApiError).remoteError as ApiError<List<String>>).errorMessage
            dispatchIntent(NewAddressIntent.OnSaveAddressFailed(errors))
        } else {
            super.onFailure(failure)
        }
    }

    /**
     * Only the empty string fails this check, so whitespace such as a single space counts as
     * filled.
     */
    private fun String.isNotValid(): Boolean = isEmpty()

    override fun initialState(): NewAddressViewState = NewAddressViewState()
}
