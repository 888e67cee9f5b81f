package com.melvomex.tiger.model.network.rest.personService.model

import com.melvomex.tiger.model.network.rest.common.ValueNameModel
import com.melvomex.tiger.model.network.rest.mapper.DomainModelToEntity

data class ProvinceResponseItem (
    val code: String,
    val name: String
): DomainModelToEntity<ValueNameModel>  {

    /**
     * The arguments are passed by position, code then name. If ValueNameModel's parameter order
     * changes, these two must be swapped too.
     */
    override fun toEntity() =  ValueNameModel(
        code,
        name
    )
}
