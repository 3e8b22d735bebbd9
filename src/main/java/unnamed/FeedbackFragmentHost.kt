package unnamed

import androidx.fragment.app.Fragment

// The screen behind a feedback sheet; the mail chooser is started from it.
class FeedbackFragmentHost(val host: Fragment)
