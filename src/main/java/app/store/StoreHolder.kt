/*
 * Holds one process-wide ViewModelStore, created lazily on the first access of storeLazy.
 */
package app.store

import androidx.lifecycle.ViewModelStore

object StoreHolder {
    val storeLazy: Lazy<ViewModelStore> = lazy(StoreFactory)

    object StoreFactory : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ViewModelStore()
    }
}
