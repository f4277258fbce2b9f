/*
 * Builds a two-item sample order and renders it through OrderSummaryList in euros, padded by the
 * theme's normal spacing, inside a Box; each item carries two modifier entries.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItem
import com.taltenex.online_ordering.ui.component.molecule.OrderSummaryItemModifier
import com.taltenex.ui_common.component.molecule.CurrencyType
import com.taltenex.ui_theme.AppTheme

/**
 * Arguments are positional, so their meaning follows the OrderSummaryItem and
 * OrderSummaryItemModifier constructors; the same modifier name repeats with different prices,
 * 0.00 with 2.00 or 2.85.
 */
val orderSummaryListPreview: @Composable BoxScope.() -> Unit = {
    val modifier = Modifier
        .padding(AppTheme.dimensions.NORMAL_SPACE)
    val items = listOf(
        OrderSummaryItem(1,"Eggs on Sourdough Toast", 10.00, 10, listOf(
            OrderSummaryItemModifier(10,1,"Medium Platter",0.00),
            OrderSummaryItemModifier(1,12,"Medium Platter",2.00))
        ),
        OrderSummaryItem(2,"Granola Bowl", 10.25, 2, listOf(
            OrderSummaryItemModifier(10,12,"Medium Platter",0.00),
            OrderSummaryItemModifier(1,12,"Medium Platter",2.85))
        )
    )
    OrderSummaryList(items, currency = CurrencyType.EURO, modifier = modifier)
}
