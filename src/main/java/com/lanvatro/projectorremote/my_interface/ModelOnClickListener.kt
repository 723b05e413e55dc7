/*
 * Callback that receives the name of the model the user clicked.
 */
package com.lanvatro.projectorremote.my_interface

interface ModelOnClickListener {
    fun onClickModel(modelName: String)
}
