/*
 * Implementers inherit a default factory that creates a load-more module bound to the given
 * adapter.
 */
package com.chad.library.adapter.base.module

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreModule {
    fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
        // Each call returns a new instance.
        return BaseLoadMoreModule(baseQuickAdapter)
    }
}
