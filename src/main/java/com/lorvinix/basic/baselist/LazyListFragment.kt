package com.lorvinix.basic.baselist

/**
 * A [ListFragment] that starts loading only when it is first shown: [lazyInit] runs once, on the
 * first resume while visible.
 */
abstract class LazyListFragment<VM : ListViewModel<T>, T : Any> : ListFragment<VM, T>() {

    private var isLoaded = false

    abstract fun lazyInit()

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) lazyLoad()
    }

    private fun lazyLoad() {
        if (!isLoaded && !isHidden) {
            isLoaded = true
            lazyInit()
        }
    }
}
