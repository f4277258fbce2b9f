/*
 * Exposes a public composable preview lambda that takes no BoxScope receiver.
 */
package com.taltenex.online_ordering.ui.component.organism

import androidx.compose.runtime.Composable

val orderDeliverySectionPreview: @Composable () -> Unit = {
    
}
