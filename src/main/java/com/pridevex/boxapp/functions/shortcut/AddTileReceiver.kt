/*
 * Turns a reply typed into a notification into a new stored note. It reads the reply text from the
 * broadcast's RemoteInput results, then posts and cancels a notification with id 2 on the
 * "tile_add" channel. Next it inserts a new box item and one text row holding the reply. Finally
 * it shows a toast.
 */
package com.pridevex.boxapp.functions.shortcut

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import com.pridevex.boxapp.R
import com.pridevex.boxapp.database.AppDatabase
import com.pridevex.boxapp.database.data.box.BoxItemEntity
import com.pridevex.boxapp.database.data.item.ItemTextEntity
import app.image.IdGenerator
import com.pridevex.boxapp.view.showToast

@RequiresApi(Build.VERSION_CODES.N)
class AddTileReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        // Stays empty when the intent has no RemoteInput results or no "key_text_reply" entry, so
        // an item with empty text is still saved.
        var content = ""
        remoteInput?.apply {
            content = this.getCharSequence("key_text_reply")?.toString() ?: ""
        }

        val builder = NotificationCompat.Builder(context, "tile_add")
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentText(content)
            .build()

        val notificationManager = NotificationManagerCompat.from(context)

        val noticeId = 2

        // Posting and then cancelling the same id 2 leaves no notification with that id showing.
        notificationManager.notify(noticeId, builder)
        notificationManager.cancel(noticeId)

        val newItem = BoxItemEntity(IdGenerator.newId(), "")
        // The text row points at the box item through newItem.id, so the item is inserted first
        // and the text is given position 0 as its only entry.
        AppDatabase.getInstance().boxItemDao().insertSync(newItem)
        val newText = ItemTextEntity(IdGenerator.newId(), newItem.id, content)
        newText.position = 0
        AppDatabase.getInstance().itemTextDao().insertSync(newText)

        context.showToast("添加成功")
    }
}
