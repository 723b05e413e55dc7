/*
 * Callback for opening a remote from the brand, modelName and modelNameOrigin strings.
 */
package com.lanvatro.projectorremote.my_interface

interface MyRemoteOnClickListener {
        fun remoteOnClick(brand: String, modelName: String, modelNameOrigin: String)
    }
