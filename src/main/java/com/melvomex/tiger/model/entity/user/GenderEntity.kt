/*
 * Holds a gender's display name and a separate string value, both required.
 */
package com.melvomex.tiger.model.entity.user

data class GenderEntity(val name:String,val value:String)
