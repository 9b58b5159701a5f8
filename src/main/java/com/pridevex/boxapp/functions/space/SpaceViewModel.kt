package com.pridevex.boxapp.functions.space

import androidx.lifecycle.MutableLiveData
import com.pridevex.boxapp.database.data.box.BoxSpaceEntity

/** The old space screen's names for the work of the space list's view model. */
class SpaceViewModel : com.pridevex.boxapp.functions.box.space.SpaceViewModel() {
    val spaceList get() = spaceItems?.map { it.entity }
    val addSpaceResult get() = addedSpace
    val updateSpaceResult get() = saveResult
    val deleteSpaceResult get() = deletedSpace
    val sortSpaceResult = MutableLiveData<Boolean>()

    fun updateSpace(space: BoxSpaceEntity) = editSpace(space)

    override fun sortSpace(spaces: List<BoxSpaceEntity>) {
        super.sortSpace(spaces)
        sortSpaceResult.value = true
    }
}
