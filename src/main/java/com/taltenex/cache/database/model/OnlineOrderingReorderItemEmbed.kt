package com.taltenex.cache.database.model

import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItem
import com.taltenex.cache.database.entity.online_ordering.CachedOnlineOrderingReorderItemModifier

/**
 * cachedOnlineOrderingReorder is typed as a reorder item, not as the reorder itself.
 */
data class OnlineOrderingReorderItemEmbed(
    val cachedOnlineOrderingReorder: CachedOnlineOrderingReorderItem,
    val modifiers: List<CachedOnlineOrderingReorderItemModifier>
)
