package com.pridevex.boxapp.functions.mine

import android.app.StatusBarManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Log
import android.view.View
import com.pridevex.boxapp.R
import com.pridevex.boxapp.databinding.ActivityFunctionProBinding
import com.pridevex.boxapp.functions.base.BaseActivity
import com.pridevex.boxapp.functions.shortcut.AddTileService
import com.pridevex.boxapp.view.hideView
import com.pridevex.boxapp.view.makeVisible
import com.pridevex.boxapp.view.showToast

class FunctionProActivity : BaseActivity<ActivityFunctionProBinding>() {

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, FunctionProActivity::class.java))
        }
    }

    override fun initListeners() {

    }

    override fun initViews() {
        binding.functionProToolbar.setNavigationOnClickListener(::onBackClick)

        // The tile request API only exists from API 33, so the button is shown only where it can
        // work.
        if (Build.VERSION.SDK_INT >= 33) {
            binding.addTileBt.makeVisible()
        } else {
            binding.addTileBt.hideView()
        }

        binding.addTileBt.setOnClickListener(::onAddTileClick)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onAddTileClick(v: View) {
        requestAddTile()
    }


    /**
     * Requests the addition of a custom Tile to Quick Settings for the current user.
     */
    fun requestAddTile() {
        // The version check is repeated because this method is public and can be called without
        // the button; below API 33 it does nothing.
        if (Build.VERSION.SDK_INT >= 33) {

            getSystemService(StatusBarManager::class.java)!!.requestAddTileService(
                // The name of this component's custom TileService class for interacting with
                // Quick Settings.
                ComponentName(this, AddTileService::class.java),
                // The label that the user will see when adding this Tile to Quick Settings.
                getString(R.string.tile_name),
                // The Icon that the user will see when adding this Tile to Quick Settings.
                Icon.createWithResource(this, R.drawable.ic_app_icon),
                {
                    // This lambda is passed as the fourth argument, the Executor: it runs each
                    // result callback the system posts, the Runnable `it`.
                    onTileAddSuccess(it)
                }
            ) { resultCode ->
                if (resultCode == RequestResult.TILE_ADD_REQUEST_RESULT_TILE_ADDED.code) showAddSuccessToast()
                else onTileAddFailure(resultCode)
            }
        }
    }

    private fun onTileAddFailure(resultCodeFailure: Int) {
        Log.d(
            this::class.java.simpleName,
            "requestAddTileService failure: resultCodeFailure: $resultCodeFailure"
        )

        // Every result code but "added" reaches this path, 0 and 1 too. Known codes show their enum name,
        // e.g. 1001 shows "TILE_ADD_REQUEST_ERROR_REQUEST_IN_PROGRESS". An unlisted code such as 7
        // shows "unknown resultCodeFailure: 7".
        val result: RequestResult? = RequestResult.fromCode(resultCodeFailure)
        val toastText: String = if (result != null) {
            result.name
        } else {
            "unknown resultCodeFailure: $resultCodeFailure"
        }
        showToast(toastText)
    }


    /**
     * Runs the result callback the system hands to the executor; it reports the result code.
     * @param resultCode: Callback the system hands to the executor.
     */
    private fun onTileAddSuccess(resultCode: Runnable) {
        Log.d(
            this::class.java.simpleName,
            "requestAddTileService result"
        )

        // The executor may be invoked off the main thread, so the callback, which shows a toast,
        // runs on the UI thread.
        runOnUiThread(resultCode)
    }

    private fun showAddSuccessToast() {
        showToast("快捷方式添加成功")
    }

    /**
     * Each code must be unique, because fromCode returns the first match. The declaration order
     * does not matter.
     */
    enum class RequestResult(val code: Int) {

        TILE_ADD_REQUEST_ERROR_APP_NOT_IN_FOREGROUND(1004),
        TILE_ADD_REQUEST_ERROR_BAD_COMPONENT(1002),
        TILE_ADD_REQUEST_ERROR_MISMATCHED_PACKAGE(1000),
        TILE_ADD_REQUEST_ERROR_NOT_CURRENT_USER(1003),
        TILE_ADD_REQUEST_ERROR_NO_STATUS_BAR_SERVICE(1005),
        TILE_ADD_REQUEST_ERROR_REQUEST_IN_PROGRESS(1001),
        TILE_ADD_REQUEST_RESULT_TILE_ADDED(2),
        TILE_ADD_REQUEST_RESULT_TILE_ALREADY_ADDED(1),
        TILE_ADD_REQUEST_RESULT_TILE_NOT_ADDED(0);


        companion object {
            /**
             * Returns null when no entry has this code. values() builds a new array on every call.
             */
            fun fromCode(code: Int) = values().firstOrNull { it.code == code }
        }

    }
}
