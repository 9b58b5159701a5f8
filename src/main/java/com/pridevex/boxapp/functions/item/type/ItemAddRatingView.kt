/*
 * Lets the user pick a star rating for one score field of a box item and stores it as an
 * ItemScoreEntity. The constructor sets the label, shows any existing score through bindData, and
 * then installs the rating listener. That listener's fromUser flag decides whether saveData writes
 * anything. saveData creates or updates the entity, writes it through the score DAO and may set
 * the item's sort position from the rating.
 */
package com.pridevex.boxapp.functions.item.type

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar
import app.image.IdGenerator
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxEntity
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.data.item.ItemScoreEntity
import com.pridevex.boxapp.databinding.ViewItemRatingAddBinding

class ItemAddRatingView(
    context: Context,
    var itemScoreEntity: ItemScoreEntity? = null,
    var settingsEntity: BoxItemSettingsEntity? = null,
    boxEntity: BoxEntity? = null,
    attributeSet: AttributeSet? = null
) : BaseAddItemView<ItemScoreEntity, ViewItemRatingAddBinding>(
    ViewItemRatingAddBinding::inflate,
    itemScoreEntity, settingsEntity, boxEntity,context, attributeSet
) {

    /**
     * True only when the latest rating change came from the user. It starts false, so a bar the
     * user never touched is never saved.
     */
    var fromUser = false

    init {
        settingsEntity?.name?.let { name ->
            if(name.isNotEmpty()) {
                binding.viewItemAddRatingNameTv.text = name
            }
        }
        bindData(itemScoreEntity)
        // Each change overwrites fromUser, so a later programmatic rating reports false and blocks
        // saving until the user changes it again.
        binding.viewItemRatingAddRatingBar.setOnRatingBarChangeListener { _: RatingBar, _: Float, b: Boolean ->
            fromUser = b
        }
    }

    override suspend fun saveData(
        boxItemEntity: BoxItemEntity,
        position: Int
    ) {
        if(!fromUser) return
        // A new entity gets a fresh id and the bar's current rating. A bound entity is updated in
        // place, stamped with the current time and marked unsynced.
        val entity = if (itemScoreEntity == null) {
            ItemScoreEntity(
                IdGenerator.generateId(), boxItemEntity.id,
                binding.viewItemRatingAddRatingBar.rating.toDouble()
            ).apply {
                this.position = position
                boxItemSettingId = setting?.id
            }
        } else {
            itemScoreEntity?.apply {
                score = binding.viewItemRatingAddRatingBar.rating.toDouble()
                updateTime = System.currentTimeMillis()
                sync = false
                this.position = position
                this.boxItemSettingId = setting?.id
            }
        }
        entity?.let {
            AppDatabase.getInstance().itemScoreDao()
                .insertAsyn(it)
        }
        // When the box is sorted by this score setting, the item's sort position follows the rating
        boxEntity?.let {
            if(!it.sortRule.isNullOrEmpty()){
                val rules = it.sortRule?.split(",")
                if(rules != null && rules.size == 2) {
                    val way = it.sortWay?.split(",")
                    if(way != null && way.size == 2) {
                        val firstWay = way[0]
                        val firstRule = rules[0]
                        // If sortRule starts with "score_value" and sortWay's first part equals
                        // this setting's id, a 3.5-star rating sets itemPosition to 3.5.
                        if(firstRule == "score_value") {
                            if(firstWay == settingsEntity?.id) {
                                boxItemEntity.itemPosition =
                                    binding.viewItemRatingAddRatingBar.rating.toDouble()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun bindData(entity: ItemScoreEntity?) {
        itemScoreEntity = entity
        entity?.let {
            it.score?.let { score ->
                val scoreValue = score.toDouble()
                // Scores outside 0 to 5, such as 7.0, are ignored, and the bar keeps its previous
                // rating.
                if (scoreValue in 0.0..5.0) {
                    binding.viewItemRatingAddRatingBar.rating = scoreValue.toFloat()
                }
            }
        }
    }

}
