/*
 * Maps each order status to the Android resources that show it: a status text, a title, a progress
 * indicator drawable, a raw animation, an image and a text colour. Each entry passes all six ids
 * by position, so their order must match the constructor parameters. Many statuses share
 * animations and drawables, so pairs of entries often differ only in their text.
 */
package com.taltenex.online_ordering.ui.receipt

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.taltenex.online_ordering.R

/**
 * The resource annotations on the parameters let lint flag an id of the wrong resource kind.
 */
@Suppress("MagicNumber")
enum class OrderStatus(
    @StringRes val textRes: Int,
    @StringRes val title: Int,
    @DrawableRes val progressIndicatorRes: Int,
    @RawRes val animationRes: Int,
    @DrawableRes val imageRes: Int,
    @ColorRes val statusTextColor: Int,
) {
    /**
     * Pending differs from most entries: its title is separate from its status text, and it is the
     * only entry with grey text.
     */
    Pending(R.string.order_status_pending,
        R.string.order_status_title_pending,
        R.drawable.ic_order_status_pending,
        R.raw.order_status_preparing,
        R.drawable.ic_order_state_pending,
        R.color.system_grey
    ),


    /**
     * Accepted matches Preparing except for its text and its progress indicator, which it shares
     * with Pending.
     */
    Accepted(R.string.order_status_accepted_order,
        R.string.order_status_accepted_order,
        R.drawable.ic_order_status_pending,
        R.raw.order_status_preparing,
        R.drawable.ic_order_state_preparing,
        R.color.black
    ),

    Preparing(R.string.order_status_preparing_order,
        R.string.order_status_preparing_order,
        R.drawable.ic_order_status_preparing,
        R.raw.order_status_preparing,
        R.drawable.ic_order_state_preparing,
        R.color.black
    ),

    /**
     * ReadyToPickUp and ReadyToDeliver share their animation and image and differ in text and
     * progress indicator.
     */
    ReadyToPickUp(R.string.order_status_ready_pick_up,
        R.string.order_status_ready_pick_up,
        R.drawable.ic_order_status_prepared,
        R.raw.order_status_ready_to_pickup,
        R.drawable.ic_order_state_ready,
        R.color.black
    ),
    ReadyToDeliver(R.string.order_status_ready_for_delivery,
        R.string.order_status_ready_for_delivery,
        R.drawable.ic_order_status_ready,
        R.raw.order_status_ready_to_pickup,
        R.drawable.ic_order_state_ready,
        R.color.black
    ),

    /**
     * The two on-the-way entries share their text, title and image. They differ only in progress
     * indicator and animation.
     */
    OnTheWayDeliver(
        R.string.order_status_on_way,
        R.string.order_status_title_on_way,
        R.drawable.ic_order_status_prepared,
        R.raw.order_delivery,
        R.drawable.ic_order_state_on_the_way_delivery_shipping,
        R.color.black
    ),
    OnTheWayPost(R.string.order_status_on_way,
        R.string.order_status_title_on_way,
        R.drawable.ic_order_status_ready,
        R.raw.order_delivery_truck,
        R.drawable.ic_order_state_on_the_way_delivery_shipping,

        R.color.black
    ),

    /**
     * Delivered and PickedUp differ only in their text strings.
     */
    Delivered(R.string.order_status_delivered,
        R.string.order_status_delivered,
        R.drawable.ic_order_status_complete,
        R.raw.order_status_success,
        R.drawable.ic_order_state_delivered,
        R.color.black
    ),

    PickedUp(R.string.order_status_picked_up,
        R.string.order_status_picked_up,
        R.drawable.ic_order_status_complete,
        R.raw.order_status_success,
        R.drawable.ic_order_state_delivered,
        R.color.black
    ),

    /**
     * Rejected and Cancelled reuse Pending's progress indicator and the preparing animation. They
     * stand out through red text and their own images.
     */
    Rejected(R.string.order_status_rejected,
        R.string.order_status_rejected,
        R.drawable.ic_order_status_pending,
        R.raw.order_status_preparing,
        R.drawable.ic_order_state_rejected,
        R.color.embargo_red
    ),

    Cancelled(R.string.order_status_cancelled,
        R.string.order_status_cancelled,
        R.drawable.ic_order_status_pending,
        R.raw.order_status_preparing,
        R.drawable.ic_order_state_cancelled_by_driver,
        R.color.embargo_red
    );

}
