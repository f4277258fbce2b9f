/*
 * The two layouts the my-cards screen can use: a plain list or overlapping cards.
 */
package com.taltenex.my_cards.ui.my_cards

enum class MyCardsViewType {
    LIST_VIEW,
    OVERLAP_VIEW
}
