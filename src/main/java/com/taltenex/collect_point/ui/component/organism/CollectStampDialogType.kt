/*
 * Models the dialog's states as a sealed hierarchy, so a when over them can cover every case
 * without an else branch; @Parcelize makes each state Parcelable.
 */
package com.taltenex.collect_point.ui.component.organism

import android.os.Parcelable
import com.taltenex.ui_common.component.molecule.CollectionOfferCardModel
import kotlinx.parcelize.Parcelize

sealed class CollectStampDialogType : Parcelable {

  @Parcelize
  object Initial : CollectStampDialogType()

  @Parcelize
  public data class SuccessCollection(
      val description: Int,
      val id: Int,
      val venueId: Int,
      val doesTipping: Boolean
  ) : CollectStampDialogType()

  @Parcelize
  public data class FailedCollection(
      val reason: Int,
  ) : CollectStampDialogType()

  /**
   * This is not a data class, so two instances are equal only if they are the same object.
   */
  @Parcelize
  public class SuccessCollectionWithReward(
      val collectionOfferCardModel: CollectionOfferCardModel,
  ) : CollectStampDialogType()
}
