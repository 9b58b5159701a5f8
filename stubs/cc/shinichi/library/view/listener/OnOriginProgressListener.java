// Stand-in for BigImageViewPager's load-progress listener (cc.shinichi.library, not served); the plain preview reports no progress.
package cc.shinichi.library.view.listener;

import android.view.View;

public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
