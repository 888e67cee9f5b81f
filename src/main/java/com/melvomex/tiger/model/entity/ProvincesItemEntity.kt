/*
 * Province entry holding a code and a name, both as strings.
 */
package com.melvomex.tiger.model.entity

data class ProvincesItemEntity(val code: String,val name: String)
