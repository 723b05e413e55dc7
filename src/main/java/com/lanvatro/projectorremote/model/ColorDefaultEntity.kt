package com.lanvatro.projectorremote.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A colour offered when a remote is paired; the row with an empty color is the add-colour item.
 */
@Entity(tableName = "color_default")
data class ColorDefaultEntity(
        @PrimaryKey(autoGenerate = true)
        var id: Int = 0,// primary key
        var color: String = ""// "#RRGGBB", or "" for the add item
)
