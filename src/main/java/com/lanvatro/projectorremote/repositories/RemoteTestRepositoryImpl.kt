/*
 * Context-backed implementation of RemoteTestRepository whose single method takes a brand name and
 * has an empty body.
 */
package com.lanvatro.projectorremote.repositories

import android.content.Context

class RemoteTestRepositoryImpl(private val context: Context) : RemoteTestRepository {

    override fun getListModelByBrand(brand: String) {
    }

}
