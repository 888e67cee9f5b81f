/*
 * Immutable pair of a title string and a value string, compared field by field.
 */
package com.melvomex.tiger.model.common

data class TitleValueModel(val title: String,val value: String)
