/* Stand-in for pager2banner (not served): dots for the banner's pages, the selected one wider. */
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int color = 0x88FFFFFF, selectedColor = 0xFFFFFFFF;
    private float radius = 3, selectedRadius = 3, spacing = 3, selectedRatio = 1;
    private int count, selected;

    public IndicatorView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    public IndicatorView setIndicatorColor(int color) { this.color = color; return this; }
    public IndicatorView setIndicatorSelectorColor(int color) { this.selectedColor = color; return this; }
    public IndicatorView setIndicatorSelectedRatio(float ratio) { this.selectedRatio = ratio; return this; }
    public IndicatorView setIndicatorRadius(float radius) { this.radius = radius; return this; }
    public IndicatorView setIndicatorSpacing(float spacing) { this.spacing = spacing; return this; }
    public IndicatorView setIndicatorSelectedRadius(float radius) { this.selectedRadius = radius; return this; }

    void setCount(int count) {
        this.count = count;
        requestLayout();
        invalidate();
    }

    void setSelected(int position) {
        selected = position;
        invalidate();
    }

    public int getSelectedPosition() {
        return selected;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = count == 0 ? 0 : (count - 1) * (2 * radius + spacing) + 2 * selectedRadius * selectedRatio;
        setMeasuredDimension((int) (width * density) + 1, (int) (2 * Math.max(radius, selectedRadius) * density * 3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0, cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean isSelected = i == selected;
            float r = (isSelected ? selectedRadius : radius) * density;
            float w = isSelected ? 2 * r * selectedRatio : 2 * r;
            paint.setColor(isSelected ? selectedColor : color);
            canvas.drawRoundRect(new RectF(x, cy - r, x + w, cy + r), r, r, paint);
            x += w + spacing * density;
        }
    }
}
