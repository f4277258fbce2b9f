/*
 * Models the three states of a loyalty card (an empty slot, a placeholder and a filled card) as a
 * sealed hierarchy that can be passed through an Android Parcel. Each subclass writes its fields
 * in a fixed order in writeToParcel, and its companion CREATOR reads them back in exactly that
 * order, so the two must always change together. Point circles travel as a count followed by that
 * many parcelables. The filled card also carries a TopAction by enum name and a nested TopHeader,
 * itself a sealed Parcelable with its own creators.
 */
package com.taltenex.ui_common.component.organism.loyalty_card

import android.os.Parcel
import android.os.Parcelable
import com.taltenex.ui_common.component.atom.PointCircleType
import com.taltenex.ui_common.extension.argbHex
import com.taltenex.ui_theme.values.Colors

/**
 * Shared fields every card exposes; each subclass overrides them. Filled has no id of its own and
 * passes schemeId up as the id.
 */
sealed class LoyaltyCardModel(
  open val id: Int = 0,
  open val pointCircles: List<PointCircleType>,
  open val loyaltyColor: String,
  open val tickColor: String?,
  open val giftBackgroundColor: String,
  open val giftColor: String?,
) : Parcelable {
  /**
   * Only id is required; the point circles and colors fall back to defaults taken from the theme
   * colors. tickColor and giftColor are non-null here, which is why the reader can apply !! to
   * them.
   */
  data class Empty(
    override val id: Int,
    override val pointCircles: List<PointCircleType> = getEmptyLoyaltyCardPoints(),
    override val tickColor: String = Colors.SystemOffWhite.argbHex,
    override val loyaltyColor: String = Colors.SystemOffWhite.argbHex,
    override val giftColor: String = Colors.SystemOffWhite.argbHex,
    override val giftBackgroundColor: String = Colors.SystemWhite.argbHex,
  ) : LoyaltyCardModel(
    id,
    pointCircles,
    loyaltyColor,
    tickColor,
    giftBackgroundColor,
    giftColor
  ) {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Empty> = object : Parcelable.Creator<Empty> {
        // Reads id, circle count, the circles, then tick, loyalty, gift and gift background
        // colors, which is the order writeToParcel uses. A count of 0 gives an empty list, and a
        // null string in the parcel throws on !!.
        override fun createFromParcel(parcel: Parcel): Empty {
          return Empty(
            id = parcel.readInt(),
            pointCircles = mutableListOf<PointCircleType>().apply {
              val size = parcel.readInt()
              for (i in 0 until size) {
                // The class loader of Empty is the one used to load each PointCircleType.
                add(parcel.readParcelable(Empty::class.java.classLoader)!!)
              }
            },
            tickColor = parcel.readString()!!,
            loyaltyColor = parcel.readString()!!,
            giftColor = parcel.readString()!!,
            giftBackgroundColor = parcel.readString()!!
          )
        }
        override fun newArray(size: Int): Array<Empty?> = arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    /**
     * Field order here is the wire format for Empty; any change must be mirrored in
     * createFromParcel above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
        writeInt(id)
        writeInt(pointCircles.size)
        for (pointCircle in pointCircles) {
          writeParcelable(pointCircle, flags)
        }
        writeString(tickColor)
        writeString(loyaltyColor)
        writeString(giftColor)
        writeString(giftBackgroundColor)
      }
    }
  }
  /**
   * Has the same fields and defaults as Empty, but its colors are written and read as tick, gift,
   * loyalty, then background, so the two wire formats are not interchangeable.
   */
  data class PlaceHolder(
    override val id: Int,
    override val pointCircles: List<PointCircleType> = getEmptyLoyaltyCardPoints(),
    override val tickColor: String = Colors.SystemOffWhite.argbHex,
    override val giftColor: String = Colors.SystemOffWhite.argbHex,
    override val loyaltyColor: String = Colors.SystemOffWhite.argbHex,
    override val giftBackgroundColor: String = Colors.SystemWhite.argbHex,
  ) : LoyaltyCardModel(id, pointCircles, loyaltyColor, tickColor, giftBackgroundColor, giftColor) {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<PlaceHolder> = object : Parcelable.Creator<PlaceHolder> {
        // Color order (tick, gift, loyalty, background) matches PlaceHolder.writeToParcel, not
        // Empty.
        override fun createFromParcel(parcel: Parcel): PlaceHolder {
          return PlaceHolder(
            id = parcel.readInt(),
            pointCircles = mutableListOf<PointCircleType>().apply {
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(parcel.readParcelable(PlaceHolder::class.java.classLoader)!!)
              }
            },
            tickColor = parcel.readString()!!,
            giftColor = parcel.readString()!!,
            loyaltyColor = parcel.readString()!!,
            giftBackgroundColor = parcel.readString()!!
          )
        }
        override fun newArray(size: Int): Array<PlaceHolder?> = arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
        writeInt(id)
        writeInt(pointCircles.size)
        for (pointCircle in pointCircles) {
          writeParcelable(pointCircle, flags)
        }
        writeString(tickColor)
        writeString(giftColor)
        writeString(loyaltyColor)
        writeString(giftBackgroundColor)
      }
    }
  }
  /**
   * The only state with scheme details, branding and header data; tickColor and giftColor may be
   * null.
   */
  data class Filled(
    override val pointCircles: List<PointCircleType>,
    override val tickColor: String?,
    override val giftBackgroundColor: String,
    override val giftColor: String?,
    override val loyaltyColor: String,
    val schemeId: Int,
    val showLogo: Boolean,
    val loyaltyName: String,
    val loyaltyCardTextColor: String,
    val loyaltyLogo: String,
    val backgroundImage: String,
    val loyaltyBorderColor: String,
    val topAction: TopAction,
    val topHeader: TopHeader,
  ) : LoyaltyCardModel(
    schemeId,
    pointCircles,
    loyaltyColor,
    tickColor,
    giftBackgroundColor,
    giftColor
  ) {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Filled> = object : Parcelable.Creator<Filled> {
        // tickColor and giftColor are read without !!, so a null written by writeString comes back
        // as null. Every other string must be non-null.
        override fun createFromParcel(parcel: Parcel): Filled {
          return Filled(
            pointCircles = mutableListOf<PointCircleType>().apply {
              val size = parcel.readInt()
              for (i in 0 until size) {
                add(parcel.readParcelable(Filled::class.java.classLoader)!!)
              }
            },
            tickColor = parcel.readString(),
            giftBackgroundColor = parcel.readString()!!,
            giftColor = parcel.readString(),
            loyaltyColor = parcel.readString()!!,
            schemeId = parcel.readInt(),
            showLogo = parcel.readInt() != 0,
            loyaltyName = parcel.readString()!!,
            loyaltyCardTextColor = parcel.readString()!!,
            loyaltyLogo = parcel.readString()!!,
            backgroundImage = parcel.readString()!!,
            loyaltyBorderColor = parcel.readString()!!,
            topAction = TopAction.valueOf(parcel.readString()!!),
            topHeader = parcel.readParcelable(Filled::class.java.classLoader)!!
          )
        }
        override fun newArray(size: Int): Array<Filled?> = arrayOfNulls(size)
      }
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.apply {
        // The circle count goes first so the reader knows how many parcelables follow; for
        // example, 3 circles write 3 and then three entries.
        writeInt(pointCircles.size)
        for (pointCircle in pointCircles) {
          writeParcelable(pointCircle, flags)
        }
        writeString(tickColor)
        writeString(giftBackgroundColor)
        writeString(giftColor)
        writeString(loyaltyColor)
        // schemeId sits after the four colors, which is also where the reader expects it.
        writeInt(schemeId)
        // The Boolean is stored as 1 or 0 and rebuilt with != 0.
        writeInt(if (showLogo) 1 else 0)
        writeString(loyaltyName)
        writeString(loyaltyCardTextColor)
        writeString(loyaltyLogo)
        writeString(backgroundImage)
        writeString(loyaltyBorderColor)
        // The enum is stored by name and restored with valueOf, which throws
        // IllegalArgumentException if the name is not one of its constants, so renaming a constant
        // changes the format.
        writeString(topAction.name)
        // writeParcelable records the concrete class, so the reader gets back the right TopHeader
        // subclass through that class's CREATOR.
        writeParcelable(topHeader, flags)
      }
    }
  }

  /**
   * Crosses the parcel as its name, never as its ordinal.
   */
  enum class TopAction {
    NONE,
    ADD,
    ADDED
  }
  /**
   * Each header kind derives a displayHeader flag in its body. Because that flag is not a
   * constructor property, it is neither parcelled nor part of equals.
   */
  sealed class TopHeader : Parcelable {
    /**
     * displayHeader is true when at least one mode is available; for example, delivery false and
     * pickup true gives true, and both false gives false.
     */
    data class OnlineOrdering(
      val deliveryAvailable: Boolean,
      val pickupAvailable: Boolean,
    ) : TopHeader() {
      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnlineOrdering> = object : Parcelable.Creator<OnlineOrdering> {
          override fun createFromParcel(parcel: Parcel): OnlineOrdering {
            return OnlineOrdering(
              deliveryAvailable = parcel.readInt() != 0,
              pickupAvailable = parcel.readInt() != 0
            )
          }
          override fun newArray(size: Int): Array<OnlineOrdering?> = arrayOfNulls(size)
        }
      }
      override fun describeContents(): Int = 0
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
          // The two flags are written in the same order they are read, each as 1 or 0.
          writeInt(if (deliveryAvailable) 1 else 0)
          writeInt(if (pickupAvailable) 1 else 0)
        }
      }
      // Calculated variables
      val displayHeader = deliveryAvailable || pickupAvailable
    }
    /**
     * displayHeader is true for any count other than 0; for example, 0 gives false and 2 gives
     * true.
     */
    data class Rewards(
      val numberOfAvailableRewards: Int,
    ) : TopHeader() {
      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rewards> = object : Parcelable.Creator<Rewards> {
          override fun createFromParcel(parcel: Parcel): Rewards {
            return Rewards(
              numberOfAvailableRewards = parcel.readInt()
            )
          }
          override fun newArray(size: Int): Array<Rewards?> = arrayOfNulls(size)
        }
      }
      override fun describeContents(): Int = 0
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
          // The reward count is the only field written, matching the single readInt in
          // createFromParcel.
          writeInt(numberOfAvailableRewards)
        }
      }
      // Calculated variables
      val displayHeader = numberOfAvailableRewards != 0
    }
  }
}
