/*
 * Room table and Parcelable row for one saved link, with an optional title, description and cover.
 */
package com.pridevex.boxapp.database.data.item

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class ItemUrlEntity(
    @PrimaryKey
    val id: String,
    val itemId: String,
    var url: String,
    var title: String? = null,
    var description: String? = null,
    var cover: String? = null
) : BaseItemEntity(), Parcelable {
    /**
     * Only non-empty parts are joined, each followed by a newline except url. For example, title
     * "A", description null and url "u" give "A\nu", while an empty url leaves "A\n".
     */
    override fun copyString(): String {
        return buildString {
            if (!title.isNullOrEmpty()) {
                append(title)
                append("\n")
            }
            if (!description.isNullOrEmpty()) {
                append(description)
                append("\n")
            }
            if (!url.isNullOrEmpty()) {
                append(url)
            }
        }
    }
}
