package com.pridevex.boxapp.functions.box.item.sort

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemSettingsEntity
import com.pridevex.boxapp.database.relation.BoxAndBoxItemSettingsRelation
import app.image.CoroutineLauncher.launch

class ItemSortViewModel : BaseViewModel() {

    /** 盒子数据 */
    val relationLiveData = MutableLiveData<BoxAndBoxItemSettingsRelation>()

    /** 默认盒子物品项信息 */
    val defaultItems = ArrayList<BoxItemSettingsEntity>()


    /**
     * 通过盒子id获取盒子信息
     */
    fun loadBoxData(id: String) {
        launch(viewModelScope) {
            val data = AppDatabase.getInstance()
                .boxDao()
                .getBoxAndBoxItemSettingsAsyn(id)
            // 拷贝一份物品项默认信息
            defaultItems.clear()
            // Null settings become an empty list. Clearing first keeps repeated loads from
            // stacking duplicates in this separate copy. It is filled before the relation is
            // published, because the dialog's observer checks the stored sort's chip at once.
            defaultItems.addAll(data.defaultBoxItemSettingsList ?: emptyList())
            relationLiveData.value = data
        }
    }


}
