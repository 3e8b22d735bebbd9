package unnamed

import androidx.fragment.app.Fragment

/**
 * The model list's tap target: the screen that owns the list.
 */
class ModelClickListener(val owner: Fragment)
