/*
 * Queries documents through MediaLoader.loadDoc on a background thread, passing DOC_MIME_TYPES,
 * and then shows the list or the empty text. The loading dialog opens before the query and closes
 * after the result is applied, with a 500 ms delay. A tap hands the row's path to
 * IntentUtil.openDoc.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityDocManagerBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.DocBean;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The device's documents (pdf, Word, Excel, PowerPoint, text); a tap opens one.
 */
public class DocManagerActivity extends BaseAc<ActivityDocManagerBinding> {
    /**
     * This list is the only argument to the document query. Supporting another format means adding
     * its exact MIME string here.
     */
    private static final List<String> DOC_MIME_TYPES = Arrays.asList(
            "application/pdf",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "text/plain");
    private DocAdapter mDocAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_doc_manager;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mDocAdapter = new DocAdapter();
        mDataBinding.recycleView.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading_text));
        RxUtil.create(new RxUtil.Callback<List<DocBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<DocBean>> emitter) {
                emitter.onNext(MediaLoader.loadDoc(DOC_MIME_TYPES));
            }

            @Override
            public void accept(List<DocBean> list) {
                // On an empty result the adapter is not touched, so it keeps its initial empty
                // list.
                boolean empty = CollectionUtil.isEmpty(list);
                mDataBinding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                mDataBinding.recycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    mDocAdapter.setList(list);
                }
                // Runs for both empty and non-empty results, so the loading dialog never stays
                // open once a result arrives.
                dismissDialog(500L);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the DocBean at the tapped position. setList replaces the whole list,
        // so positions always refer to the latest result.
        IntentUtil.openDoc(mContext, mDocAdapter.getItem(position).getPath());
    }
}
