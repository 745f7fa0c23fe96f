// Stand-in for the stark base activity: data-binding activity over android.app.Activity (layout id
// from onCreate(), then initView and initData), click forwarding, a progress dialog, start helpers.
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.lang.ref.WeakReference;

import app.callbacks.ActionDispatcher;
import listener.ItemClickListener;
import stark.common.basic.utils.StkPermissionHelper;

public abstract class BaseActivity1<DB extends ViewDataBinding> extends Activity implements View.OnClickListener,
        ItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    protected Context mContext;
    protected DB mDataBinding;
    /** The view of the last stat event answered OK. */
    public View statOkView;
    private ProgressDialog mDialog;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sTopActivity = new WeakReference<>(this);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sTopActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        if (sTopActivity.get() == this) {
            sTopActivity = new WeakReference<>(null);
        }
        super.onDestroy();
    }

    /** The last created or resumed activity of this kind in the running application, or null. */
    public static Activity getTopActivity() {
        Activity activity = sTopActivity.get();
        return activity != null && activity.getApplication() == getAppContext() ? activity : null;
    }

    /** The running application, for helpers that the callers give no context. */
    public static Context getAppContext() {
        return android.app.ActivityThread.currentApplication();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StkPermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /** Shows a progress dialog with the text; a second call only changes the text. */
    public void showDialog(String text) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        if (!mDialog.isShowing() && !isFinishing() && !isDestroyed()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void dismissDialog(long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(this::dismissDialog, delayMillis);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public static Starter newInstance(Activity activity) {
        return new Starter(activity);
    }

    /** Stat events: the stand-in answers OK at once and shows no ad. */
    public void getStartEvent1(View view) {
        new ActionDispatcher(this, view).onStatOKCb();
    }

    public void getStartEvent5(View view) {
        new ActionDispatcher(this, view).onStatOKCb();
    }

    public static void handleStatOk(BaseActivity1<?> activity, View view) {
        // No ad is shown; the stand-in only keeps the view the ad would go in.
        activity.statOkView = view;
    }

    public static class Starter {
        private final Activity mActivity;

        Starter(Activity activity) {
            mActivity = activity;
        }

        public void startActivity(Class<?> cls) {
            mActivity.startActivity(new Intent(mActivity, cls));
        }
    }
}
