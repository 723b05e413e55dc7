/*
 * Repository contract with one call that takes a brand and returns nothing.
 */
package com.lanvatro.projectorremote.repositories

interface RemoteTestRepository {
    fun getListModelByBrand(brand: String)

}
