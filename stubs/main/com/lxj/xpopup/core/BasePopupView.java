/* Stand-in for XPopup (not served): a popup shown in a PopupWindow under its anchor view. */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Shows itself in a focusable PopupWindow, either dropped down under the anchor or centred,
 * whereas XPopup shows popups in a dialog over the activity. The layout is inflated and onCreate
 * runs on the first show.
 */
public abstract class BasePopupView extends FrameLayout {
    private View atView;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setAtView(View view) {
        atView = view;
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }

    public BasePopupView show() {
        if (!created) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            created = true;
            onCreate();
        }
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setOnDismissListener(this::onDismiss);
        }
        if (atView != null) window.showAsDropDown(atView);
        else window.showAtLocation(getRootView(), android.view.Gravity.CENTER, 0, 0);
        onShow();
        return this;
    }

    public void dismiss() {
        if (isShow()) window.dismiss();
    }

    public void toggle() {
        if (isShow()) dismiss();
        else show();
    }
}
