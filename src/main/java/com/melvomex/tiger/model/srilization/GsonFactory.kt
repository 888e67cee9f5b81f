package com.melvomex.tiger.model.srilization

import com.google.gson.Gson

class GsonFactory {
    companion object {
        /**
         * Every call returns a new Gson. Nothing is cached or shared.
         */
        fun createGson(): Gson = Gson()
    }
}
