/*
 * Makes LiveData's protected setValue public; like setValue, it must be called on the main thread.
 */
package app.lifecycle;

import androidx.lifecycle.LiveData;

/**
 * 往LiveData插入最新值并分发给观察者
 */
public class ValueLiveData<T> extends LiveData<T> {

    public void setLatestValue(T value){
        setValue(value);

    }

}
