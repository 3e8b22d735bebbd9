package unnamed

import androidx.lifecycle.ViewModel

/** Activity-wide view model the art result screen creates before its views use it. */
class PromptViewModel : ViewModel()
