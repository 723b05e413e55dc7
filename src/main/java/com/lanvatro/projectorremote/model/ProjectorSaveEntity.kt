package com.lanvatro.projectorremote.model

import java.io.Serializable

/**
 * Same fields as ProjectorEntity, but _id defaults to 0, so it can be built without one.
 */
data class ProjectorSaveEntity(
        var _id: Int = 0,
        var fragment: String = "",// 界面碎片
        var buttonFragment: String = "",// 按钮碎片
        var brand: String = "",// 品牌
        var frequency: Int = 0,// 频率
        var pattern: String = ""// 代码
) : Serializable
