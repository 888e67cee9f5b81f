package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

/**
 * Without SerializedName, the property names are the JSON keys. Code becomes the value and name
 * the name.
 */
data class CityResponseItem(
    val code: String,
    val name: String
) : DomainModelToEntity<ValueNameModel> {
    override fun toEntity(): ValueNameModel {
        return ValueNameModel(name = name, value = code)
    }
}
