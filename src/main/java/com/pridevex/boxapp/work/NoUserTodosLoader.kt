package com.pridevex.boxapp.work

import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.item.ItemTodoEntity

/**
 * Must be called from a coroutine; returns whatever getNoUserIdAsync yields.
 */
suspend fun loadNoUserTodos(): List<ItemTodoEntity> {
    with(AppDatabase.getInstance().itemToDoDao()) {
        return getNoUserIdAsync()
    }
}
