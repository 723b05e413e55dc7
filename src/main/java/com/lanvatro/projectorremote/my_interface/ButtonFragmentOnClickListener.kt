/*
 * Callback that receives the string naming a clicked button fragment.
 */
package com.lanvatro.projectorremote.my_interface

interface ButtonFragmentOnClickListener {
    fun onClickButtonFragment(buttonFragment: String)
}
