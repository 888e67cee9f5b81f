/*
 * Parses two reference IDs and maps them into a HodaIpcEntity.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.entity.user.HodaIpcEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

/**
 * The JSON key signoRefID fills refID and hodaRefID fills hodaRefId, so property names differ from
 * keys.
 */
data class HodaIpcResponse(
    @SerializedName("signoRefID")
    val refID: String,
    @SerializedName("hodaRefID")
    val hodaRefId: String,
) : DomainModelToEntity<HodaIpcEntity> {
    override fun toEntity(): HodaIpcEntity {
        return HodaIpcEntity(refID, hodaRefId)
    }
}
