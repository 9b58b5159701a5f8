/*
 * Copies every edit of a to-do's EditText into the bound ItemTodoEntity's content, so the entity
 * holds the latest typed text without a separate save step.
 */
package com.pridevex.boxapp.functions.item.type

import android.text.Editable
import android.text.TextWatcher

import com.pridevex.boxapp.database.data.item.ItemTodoEntity

class TodoContentWatcher(private val entity: ItemTodoEntity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        entity.content = s.toString()
    }
}
