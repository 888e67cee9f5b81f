package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class ProvinceResponseItem (
    val code: String,
    val name: String
): DomainModelToEntity<ValueNameModel>  {

    /**
     * The code becomes the value and the name the name (named, as ValueNameModel takes name first).
     */
    override fun toEntity() =  ValueNameModel(
        value = code,
        name = name
    )
}
