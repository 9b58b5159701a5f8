// Stand-in for BigImageViewPager's long-click listener (cc.shinichi.library, not served): told when a picture of the preview is long-pressed.
package cc.shinichi.library.view.listener;

import android.app.Activity;
import android.view.View;

public interface OnBigImageLongClickListener {
    /** @return true when the long click was handled */
    boolean onLongClick(Activity activity, View view, int position);
}
