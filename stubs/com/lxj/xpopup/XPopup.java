// Stand-in for XPopup's builder: options are handed to the popup, which shows in a platform Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class XPopup {

    public static class Builder {
        private final Context mContext;
        private View mAtView;
        private boolean mShadowBg = true;
        private boolean mDestroyOnDismiss;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder atView(View view) {
            mAtView = view;
            return this;
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            mShadowBg = hasShadowBg;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroyOnDismiss) {
            mDestroyOnDismiss = destroyOnDismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.setOptions(mAtView, mShadowBg, mDestroyOnDismiss);
            return popup;
        }

        public ConfirmPopupView asConfirm(String title, String content, OnConfirmListener listener) {
            ConfirmPopupView popup = new ConfirmPopupView(mContext, title, content, listener);
            asCustom(popup);
            return popup;
        }
    }
}
