package androidx.lifecycle;

/** MutableLiveData under the name the view models use. */
public class E_2<T> extends MutableLiveData<T> {
}
