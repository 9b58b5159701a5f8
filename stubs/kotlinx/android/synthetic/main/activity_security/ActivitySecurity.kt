// Stand-in for kotlinx.android.synthetic.main.activity_security (kotlin-android-extensions, removed): the views SecurityActivity uses.
package kotlinx.android.synthetic.main.activity_security

import android.app.Activity
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import kotlinx.android.synthetic.syntheticView

/**
 * Each read finds the view anew by name; the plugin caches it.
 */
val Activity.security_toolbar: Toolbar get() = syntheticView("security_toolbar")
val Activity.security_fingerprint_switch: CompoundButton get() = syntheticView("security_fingerprint_switch")
val Activity.security_hide_privacy_box_switch: CompoundButton get() = syntheticView("security_hide_privacy_box_switch")
val Activity.security_entrance_fl: FrameLayout get() = syntheticView("security_entrance_fl")
