package com.pridevex.boxapp.database.data.item

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemTodoEntity(
    @PrimaryKey
    val id: String,
    var itemId: String,
    var content: String? = null,
    var isDone: Int = 0,
    var todoPosition: Int? = null
) : BaseItemEntity(), Parcelable {
    /**
     * A null content gives an empty string.
     */
    override fun copyString(): String {
        return content ?: ""
    }
}
