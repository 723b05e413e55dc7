/*
 * Callback with separate hooks for a native ad succeeding or failing.
 */
package com.lanvatro.projectorremote.my_interface

interface NativeAdsListener {

    fun onSuccess()
    fun onFail()
}
