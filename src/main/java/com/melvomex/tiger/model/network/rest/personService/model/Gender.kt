/*
 * Name and value pair read from JSON and mapped into a GenderEntity.
 */
package com.melvomex.tiger.model.network.rest.personService.model

import com.google.gson.annotations.SerializedName
import com.melvomex.tiger.model.entity.user.GenderEntity
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class Gender(
    @SerializedName("name")
    val name: String,
    @SerializedName("value")
    val value: String
) : DomainModelToEntity<GenderEntity> {
    /**
     * Passes name then value by position, so GenderEntity's parameter order must match.
     */
    override fun toEntity(): GenderEntity {
        return GenderEntity(name,value)
    }
}
