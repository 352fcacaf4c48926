package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData of events (failures, navigation commands, messages) that a view model sends its view.
 */
class EventLiveData<T> : MutableLiveData<T>()
