/*
 * Callback pair for moving a view pager forward or backward.
 */
package com.lanvatro.projectorremote.my_interface

interface MoveViewPagerListener {
    fun onNext()
    fun onBack()
}
