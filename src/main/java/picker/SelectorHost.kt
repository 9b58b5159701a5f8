package picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The screen a gallery pick was started from: a fragment or an activity. */
class SelectorHost private constructor(val fragment: Fragment?, val activity: FragmentActivity?) {
    constructor(fragment: Fragment) : this(fragment, null)
    constructor(activity: FragmentActivity) : this(null, activity)
}
