/*
 * Date held as separate month, year and day strings, together with a millisecond timestamp.
 */
package com.melvomex.tiger.model.date

data class CustomDate(val month: String, val year: String,val day: String,val timeInMillis: Long)
