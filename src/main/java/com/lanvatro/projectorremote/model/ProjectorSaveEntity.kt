package com.lanvatro.projectorremote.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Same fields as ProjectorEntity, but _id defaults to 0, so it can be built without one.
 */
@Entity(tableName = "projector_save")
data class ProjectorSaveEntity(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var _id: Int = 0,
        var fragment: String = "",// 界面碎片
        var buttonFragment: String = "",// 按钮碎片
        var brand: String = "",// 品牌
        var frequency: Int = 0,// 频率
        var pattern: String = "",// 代码
        var model: String = "",// model (code set)
        var row: String = "",// row on the remote
        var column: String = "",// column on the remote
        var date: String = ""// the paired remote's key (its colour row's date)
) : Serializable
