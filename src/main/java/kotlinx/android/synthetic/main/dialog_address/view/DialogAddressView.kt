// The views of layout dialog_address, looked up by id, as the files that import this package read them.
@file:JvmName("DialogAddressViewSynthetic")

package kotlinx.android.synthetic.main.dialog_address.view

import com.valrora.app.R
import android.view.View

val View.mRecyclerView: androidx.recyclerview.widget.RecyclerView
    get() = findViewById(R.id.mRecyclerView)

val View.vBlock: android.view.View
    get() = findViewById(R.id.vBlock)

val View.ivClose: android.view.View
    get() = findViewById(R.id.ivClose)

val View.mTabLayout: com.google.android.material.tabs.TabLayout
    get() = findViewById(R.id.mTabLayout)
