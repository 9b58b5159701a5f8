package app.image

import android.util.Log
import com.pridevex.boxapp.network.RetrofitRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun getQiNiuToken(): String? {
    val token = DefaultPrefs.getString("qiniu_token")
    val exTime = DefaultPrefs.getLong("qiniu_token_expiration_time")
    Log.d("getQiNiuToken", "------getQiNiuToken: exTime: $exTime")
    // A cached token is reused until its stored expiry time.
    if (token.isNotEmpty() && System.currentTimeMillis() <= exTime) {
        return token
    }
    val res = RetrofitRequest.apiService.getQiNiuConfig()
    // The address the uploaded files are read from comes with the server's config.
    RetrofitRequest.apiService.getConfigInfo().data?.qiNiuYunUrlPrefix?.let {
        DefaultPrefs.putString("config_qi_niu_yun_url_prefix", it)
    }
    // Null data is stored as an empty string, so the next call fetches again.
    DefaultPrefs.putString("qiniu_token", res.data ?: "")
    // Expiry is 55 minutes from now: 55*60*1000 = 3,300,000 ms.
    DefaultPrefs.putLong("qiniu_token_expiration_time", System.currentTimeMillis() + 55*60*1000)
    return res.data
}

// The name the upload callers use for the same token. A failed request, such as with no server,
// gives null, so a save goes on without uploading.
suspend fun getUploadToken(): String? = runCatching { getQiNiuToken() }.getOrNull()

suspend fun getAccessToken(): String? = getQiNiuToken()

/**
 * Exceptions from the block are printed and never reach the scope.
 */
fun CoroutineScope.launchThrowException(block: suspend CoroutineScope.() -> Unit) {
    launch {
        try {
            block()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
}

/** The launcher the view models call: CoroutineLauncher.launch(viewModelScope) { ... }. */
object CoroutineLauncher {
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) = scope.launchThrowException(block)

    suspend fun getUploadToken(): String? = app.image.getUploadToken()
}
