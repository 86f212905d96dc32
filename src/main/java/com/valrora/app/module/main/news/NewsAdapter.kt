/*
 * Binds each news item into a row showing title, time with source, and a cover image. Tapping a
 * row opens the item's detail page in the in-app browser, and LoadMoreModule enables paging at the
 * list's end.
 */
package com.valrora.app.module.main.news

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvinix.basic.browser.BrowserActivity
import com.valrora.app.R
import com.valrora.app.entity.NewsItemEntity

class NewsAdapter: BaseQuickAdapter<NewsItemEntity, BaseViewHolder>(R.layout.item_news), LoadMoreModule  {

    override fun convert(holder: BaseViewHolder, item: NewsItemEntity) {
        with(holder) {
            setText(R.id.tvTitle, item.title)
            // Time and provider share one text view, separated by a full-width space.
            setText(R.id.tvTime, "${item.createTime}　${item.provider}")
            val logoView = getView<ImageView>(R.id.ivLogo)
            // The request targets the view itself, so Coil loads fmUrl asynchronously and sets the
            // image once it arrives.
            Coil.imageLoader(logoView.context).enqueue(ImageRequest.Builder(logoView.context).data(item.fmUrl).target(logoView).build())

            itemView.setOnClickListener {
                "https://app.news.example/yy/newsDetail?id=${item.id}".also {
                    newsDetailUrl ->
                    BrowserActivity.start(context, item.title, newsDetailUrl)
                }
            }
        }
    }
}
