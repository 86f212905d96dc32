/* Stand-in for pager2banner (not served): a ViewPager2 that shows the adapter's pages and turns them on a timer. */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends FrameLayout {
    private final ViewPager2 viewPager;
    private IndicatorView indicator;
    private long autoTurningTime = 3000;
    private boolean autoPlay = true;
    private boolean turning;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.setSelected(position);
            }
        });
    }

    public ViewPager2 getViewPager2() {
        return viewPager;
    }

    public Banner setPagerScrollDuration(long duration) {
        // This stub ignores the duration, unlike pager2banner, which uses it for the page scroll
        // animation.
        return this;
    }

    public Banner setAutoTurningTime(long time) {
        autoTurningTime = time;
        return this;
    }

    public Banner setPageMargin(int multiWidth, int pageMargin) {
        // This stub ignores multiWidth; in pager2banner it pads the pager so that the neighbouring
        // pages show at its sides.
        viewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    public Banner setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public Banner setIndicator(IndicatorView indicatorView) {
        indicator = indicatorView;
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return this;
    }

    public Banner setAdapter(final RecyclerView.Adapter<?> adapter) {
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (indicator != null) indicator.setCount(adapter.getItemCount());
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }
        });
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (!autoPlay) stopTurning();
        return this;
    }

    public void startTurning() {
        stopTurning();
        if (autoPlay) {
            turning = true;
            postDelayed(turn, autoTurningTime);
        }
    }

    public void stopTurning() {
        turning = false;
        removeCallbacks(turn);
    }

    public boolean isTurning() {
        return turning;
    }
}
