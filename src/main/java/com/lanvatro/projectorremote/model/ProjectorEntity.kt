package com.lanvatro.projectorremote.model

import java.io.Serializable

/**
 * Data class: equals and hashCode compare every field, including _id.
 */
data class ProjectorEntity(
        var _id: Int,
        var fragment: String = "",// 界面碎片
        var buttonFragment: String = "",// 按键碎片
        var brand: String = "",// 品牌
        var frequency: Int = 0,// 频率
        var pattern: String = ""// 代码
) : Serializable
