/*
 * Callback for reacting to a picked brand name and for opening the feedback dialog.
 */
package com.lanvatro.projectorremote.my_interface

interface BrandOnClickListener {
    fun onClickBrand(brand: String)

    fun openDialogFeedback()

}
