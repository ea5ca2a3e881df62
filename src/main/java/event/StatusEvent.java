package event;

import androidx.lifecycle.MutableLiveData;

/** The status steps of a ViewModel's request: 0 loading, 1-3 done. */
public class StatusEvent extends MutableLiveData<Integer> {
}
