/*
 * Loads the cached app dictionary list by handing AppDicListStore to MmkvHelper.store.
 */
package jr.yaodian.repository.network

import app.ui2.MmkvHelper

val AppDicListLoader: () -> AppDicListStoreType? = {
    MmkvHelper.store(block = AppDicListStore)
}
