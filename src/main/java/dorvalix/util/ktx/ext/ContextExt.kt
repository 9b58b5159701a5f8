package dorvalix.util.ktx.ext

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast

/** A short toast; callable from anything that has a context at hand. */
fun Any.toast(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/** Opens the url in a browser; throws ActivityNotFoundException when none is installed. */
fun Context.openBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
