/*
 * Wraps every observer so it reacts only to values set after it subscribed. setValue bumps a
 * shared version counter, and each wrapper remembers the counter at wrap time and passes a value
 * on only once the counter has moved past it. The wrappers map ties each caller's observer to its
 * wrapper, so removeObserver can find the wrapper again.
 */
package com.solrorel.headache.liveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicInteger

/**
 * An event LiveData: an observer gets only the values set after it started observing, so a newly
 * attached observer does not receive the last value again.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {

    private val version = AtomicInteger(0)
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    fun observeIn(owner: LifecycleOwner, observer: Observer<in T>) {
        observe(owner, observer)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, wrap(observer))
    }

    override fun observeForever(observer: Observer<in T>) {
        super.observeForever(wrap(observer))
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) {
            super.removeObserver(wrapper)
        } else {
            // removeObservers(owner) hands over the wrappers themselves
            wrappers.entries.removeAll { it.value === observer }
            super.removeObserver(observer)
        }
    }

    override fun setValue(value: T?) {
        version.incrementAndGet()
        super.setValue(value)
    }

    private fun wrap(observer: Observer<in T>): Observer<T> {
        // Example: with the version at 3, the wrapper keeps start 3, so the stored value that
        // LiveData redelivers on activation is dropped (3 > 3 fails). The next setValue makes the
        // version 4, and that value reaches the observer.
        val start = version.get()
        val wrapper = Observer<T> { value ->
            if (version.get() > start) {
                observer.onChanged(value)
            }
        }
        wrappers[observer] = wrapper
        return wrapper
    }
}
