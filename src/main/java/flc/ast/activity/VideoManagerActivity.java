/*
 * Loads media through MediaLoader.loadMedia on a background thread and shows it in a two-column
 * grid, reusing PhotoAdapter's row. An anonymous subclass hides the row's flEdit view after the
 * base binding, so each cell is a photo cell without that control. An empty result shows the empty
 * text instead of the grid. A tap passes the item's path to IntentUtil.openDoc.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityVideoManagerBinding;
import flc.ast.databinding.ItemRvPhotoStyleBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

/**
 * The device's videos in a grid; a tap opens one.
 */
public class VideoManagerActivity extends BaseAc<ActivityVideoManagerBinding> {
    private PhotoAdapter mPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_video_manager;
    }

    @Override
    public void initView() {
        mDataBinding.backButton.setOnClickListener(this);
        // Two columns, so each grid row holds two items.
        mDataBinding.recycleView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mPhotoAdapter = new PhotoAdapter() {
            @Override
            public void convert(@NonNull BaseDataBindingHolder<ItemRvPhotoStyleBinding> holder, SelectMediaEntity item) {
                // Hiding flEdit after super.convert means the base binding cannot undo it. Because
                // this runs on every bind, recycled cells stay hidden too.
                super.convert(holder, item);
                // The album's edit button has no job on the video rows
                holder.itemView.findViewById(R.id.flEdit).setVisibility(View.GONE);
            }
        };
        mDataBinding.recycleView.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 2));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                boolean empty = CollectionUtil.isEmpty(list);
                mDataBinding.emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
                mDataBinding.recycleView.setVisibility(empty ? View.GONE : View.VISIBLE);
                if (!empty) {
                    mPhotoAdapter.setList(list);
                }
                // The dialog closes 500 ms after the result is handled, on both empty and
                // non-empty results.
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
        // Opens the path of the tapped SelectMediaEntity; the position refers to the list last
        // passed to setList.
        IntentUtil.openDoc(mContext, mPhotoAdapter.getItem(position).getPath());
    }
}
