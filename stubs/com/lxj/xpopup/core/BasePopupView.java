// Stand-in for XPopup's BasePopupView: a FrameLayout holding getImplLayoutId()'s layout, shown in a
// platform Dialog (placed under the anchor view when one is given).
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    private View mAtView;
    private boolean mShadowBg = true;
    private boolean mDestroyOnDismiss;
    private boolean mCreated;
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(View atView, boolean shadowBg, boolean destroyOnDismiss) {
        mAtView = atView;
        mShadowBg = shadowBg;
        mDestroyOnDismiss = destroyOnDismiss;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!mCreated) {
            mCreated = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (mDialog == null) {
            mDialog = new Dialog(getContext());
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            mDialog.setContentView(this);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
                if (!mShadowBg) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                if (mAtView != null) {
                    int[] loc = new int[2];
                    mAtView.getLocationOnScreen(loc);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    lp.gravity = Gravity.TOP | Gravity.START;
                    lp.x = loc[0];
                    lp.y = loc[1] + mAtView.getHeight();
                    window.setAttributes(lp);
                }
            }
        }
        mDialog.show();
        return this;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            if (mDestroyOnDismiss) {
                mDialog = null;
            }
        }
    }
}
