package shared

import androidx.lifecycle.ViewModel

/** The view model that the view-model component's binding 20 builds; it takes no dependencies. */
class SharedViewModel : ViewModel()
