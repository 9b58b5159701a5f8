/*
 * Runs a Quick Settings tile that turns itself active when added and, on each tap, opens
 * ShareActivity as a new task and collapses the panel. The listening and removal callbacks only
 * defer to the base class.
 */
package com.pridevex.boxapp.functions.shortcut

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.service.quicksettings.Tile
import android.service.quicksettings.TileService
import androidx.annotation.RequiresApi

//快捷设置磁贴，点击后打开分享页面
@RequiresApi(Build.VERSION_CODES.N)
class AddTileService : TileService() {
    /**
     * qsTile can be null, so the state change is guarded. updateTile is needed for the new active
     * state to show on screen.
     */
    override fun onTileAdded() {
        super.onTileAdded()
        val tile = qsTile
        tile?.let {
            if (tile.state == Tile.STATE_INACTIVE) {
                tile.state = Tile.STATE_ACTIVE
                tile.updateTile()
            }
        }
    }

    override fun onStartListening() {
        super.onStartListening()
    }

    override fun onStopListening() {
        super.onStopListening()
    }

    override fun onTileRemoved() {
        super.onTileRemoved()

    }

    override fun onClick() {
        super.onClick()
        val intent = Intent(this, ShareActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Tags the launch with from_way = 1 for the receiving activity.
        intent.putExtra("from_way", 1)
        // From API 34 only the PendingIntent form may start an activity; the Intent form throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // Request code 0 with FLAG_UPDATE_CURRENT makes every tap reuse one PendingIntent and
            // refresh its extras. FLAG_IMMUTABLE meets the mutability flag that newer Android
            // requires.
            startActivityAndCollapse(
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            )
        } else {
            @Suppress("DEPRECATION")
            startActivityAndCollapse(intent)
        }
    }

    companion object {
        const val KEY_TEXT_REPLY: String = "key_text_reply"
    }
}
