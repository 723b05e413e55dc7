/*
 * Callback for choosing a preset color entity or asking for a color picker.
 */
package com.lanvatro.projectorremote.my_interface

import com.lanvatro.projectorremote.model.ColorDefaultEntity

interface ColorOnClickListener {
    fun onClickColor(color: ColorDefaultEntity)

    fun openColorPicker()
}
