package com.taltenex.cache.database.model

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorder

/**
 * Pairs one cached reorder with its item embeds. The item list can be empty.
 */
data class OnlineOrderingReorderEmbed(
    val cachedOnlineOrderingReorder: CachedOnlineOrderingReorder,
    val onlineOrderingReorderItemEmbeds: List<OnlineOrderingReorderItemEmbed>
)
