/*
 * Maps one row of the Room table projector_save_color: a saved remote's brand, model name, colour,
 * icon and date.
 */
package com.lanvatro.projectorremote.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Leaving id at 0 lets Room assign the key on insert.
 */
@Entity(tableName = "projector_save_color")
data class ProjectorSaveColorEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,// 主键
        var modelName: String = "",// 型号名
        var brand: String = "",// 品牌
        var color: String = "",// 颜色
        var icon: String = "",// 图标
        var date: String = "",// 日期
        var modelNameOrigin: String = ""// 原始型号名
) : Serializable
