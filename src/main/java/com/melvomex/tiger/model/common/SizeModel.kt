/*
 * Immutable height and width pair; height comes first when it is built by position.
 */
package com.melvomex.tiger.model.common

data class SizeModel(val height: Int,val width: Int)
