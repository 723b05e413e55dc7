/*
 * Maps one row of the Room table projector_codes: a button's code pattern and frequency for a
 * brand and model.
 */
package com.lanvatro.projectorremote.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "projector_codes")
data class ProjectorEntity(
        @PrimaryKey
        var _id: Int,
        var fragment: String = "",// 界面碎片
        @ColumnInfo(name = "buttonFragmentName")
        var buttonFragment: String = "",// 按键碎片
        var brand: String = "",// 品牌
        var frequency: Int = 0,// 频率
        var pattern: String = "",// 代码
        var model: String = "",// model (code set)
        var buttonName: String = ""// button name
) : Serializable
