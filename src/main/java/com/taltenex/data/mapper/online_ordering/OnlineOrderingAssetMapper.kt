/*
 * Builds an upload-asset entity from the domain asset, copying file, id and type; it runs
 * domain-to-entity and implements no Mapper interface, so callers invoke it directly.
 */
package com.taltenex.data.mapper.online_ordering

import com.taltenex.data.entity.online_ordering.OnlineOrderingUploadAssetEntity
import com.taltenex.domain.model.online_ordering.OnlineOrderingUploadAsset
import javax.inject.Inject

class OnlineOrderingAssetMapper @Inject constructor() {

    operator fun invoke(onlineOrderingUploadAsset: OnlineOrderingUploadAsset) =
        OnlineOrderingUploadAssetEntity(
            file = onlineOrderingUploadAsset.file,
            id = onlineOrderingUploadAsset.id,
            type = onlineOrderingUploadAsset.type
        )

}
