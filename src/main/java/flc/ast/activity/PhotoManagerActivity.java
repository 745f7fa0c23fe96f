/*
 * Browses the phone's images in a two-column staggered grid and lets the user open, copy, rename
 * or delete each one. getData loads media off the main thread through MediaLoader, then fills the
 * adapter or shows the empty view, and each successful change reruns it to refresh the grid. The
 * flEdit child opens EditPopup, whose actions lead to the copy, rename and delete paths. Renames
 * update the MediaStore display name. On Android 11 and later, deletes go through a system
 * confirmation whose outcome returns in onActivityResult; older versions delete directly.
 */
package flc.ast.activity;


import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bhjk.ghn.cvwy.R;

import util.CollectionUtil;
import util.FileHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.databinding.ActivityPhotoManagerBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.popup.EditPopup;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PhotoManagerActivity extends BaseAc<ActivityPhotoManagerBinding> {
    private PhotoAdapter mPhotoAdapter;
    /**
     * Request code that ties the system delete-confirmation result back to onActivityResult.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1000;

    @Override
    public int onCreate() {
        return R.layout.activity_photo_manager;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);

        // Only flEdit is a clickable child, and onItemClickCallback separates it from a whole-tile
        // tap by view id.
        mPhotoAdapter.addChildClickViewIds(R.id.flEdit);
        mPhotoAdapter.setOnItemChildClickListener(this);
        mPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    private void getData() {
        // The loading dialog opened here is closed in accept with a 500 ms delay, on both the
        // empty and non-empty branches.
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Runs on the background side of RxUtil; the loaded list is delivered to accept,
                // which updates the views.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (!CollectionUtil.isEmpty(list)) {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvPhoto.setVisibility(View.VISIBLE);
                    mPhotoAdapter.setList(list);
                } else {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.rvPhoto.setVisibility(View.GONE);
                }
                dismissDialog(500L);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, final int position) {
        if (view.getId() == R.id.flEdit) {
            showEditPopup(view, position);
        } else {
            IntentUtil.openDoc(mContext, mPhotoAdapter.getItem(position).getPath());
        }
    }

    private void showEditPopup(View view, final int position) {
        EditPopup popup = new EditPopup(mContext);
        popup.setListener(new EditPopup.EditPopupListener() {
            @Override
            public void onDelete() {
                showDeleteDialog(position);
            }

            @Override
            public void onCopy() {
                // Copies the image at the item's file path into public storage, then reloads the
                // grid.
                FileP2pUtil.copyPrivateImgToPublic(mContext, mPhotoAdapter.getItem(position).getPath());
                ToastUtils.showShort(getString(R.string.copy_success_tips));
                getData();
            }

            @Override
            public void onRename() {
                showRenameDialog(position);
            }

            @Override
            public void onOpen() {
                IntentUtil.openDoc(mContext, mPhotoAdapter.getItem(position).getPath());
            }
        });
        // The popup is anchored at the tapped edit view, has no dimmed background and is destroyed
        // when dismissed, so a fresh one is built on each tap.
        new XPopup.Builder(mContext).atView(view).hasShadowBg(false).isDestroyOnDismiss(true)
                .asCustom(popup).show();
    }

    private void showDeleteDialog(final int position) {
        new XPopup.Builder(this).asConfirm(getString(R.string.prompt_text), getString(R.string.confirm_delete_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                deleteImage(position);
            }
        }).show();
    }

    private void showRenameDialog(final int position) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameCallback() {
            @Override
            public void onRename(String newName) {
                // Keeps the old extension: typing "trip" for ".../a.jpg" gives "trip.jpg" when
                // getExtension returns "jpg".
                String name = newName + "." + FileHelper.getExtension(mPhotoAdapter.getItem(position).getPath());
                // The rename goes through the item's content Uri, not its file path.
                renameImage(mContext, Uri.parse(mPhotoAdapter.getItem(position).getUri()), name);
                ToastUtils.showShort(R.string.rename_success_tips);
                getData();
            }
        });
        dialog.show();
    }

    public void renameImage(Context context, Uri imageUri, String newName) {
        ContentResolver contentResolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, newName);
        // Only DISPLAY_NAME is changed, and there is no selection, so just the row at imageUri is
        // updated.
        contentResolver.update(imageUri, values, null, null);
        ToastUtils.showShort(R.string.rename_success_tips);
        getData();
    }

    private void deleteImage(int position) {
        // From Android 11 (API R), apps must ask the user through MediaStore.createDeleteRequest.
        // The loading dialog stays open until onActivityResult dismisses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            showDialog(getString(R.string.delete_ing));
            ArrayList<Uri> uris = new ArrayList<>();
            uris.add(Uri.parse(mPhotoAdapter.getItem(position).getUri()));
            PendingIntent pendingIntent = MediaStore.createDeleteRequest(mContext.getContentResolver(), uris);
            try {
                // The user's answer arrives in onActivityResult under REQUEST_CODE_DELETE_IMAGE.
                startIntentSenderForResult(pendingIntent.getIntentSender(), REQUEST_CODE_DELETE_IMAGE ,
                        null, 0, 0, 0);
            } catch (IntentSender.SendIntentException ex) {
            }
        } else {
            // Older versions delete the row through the ContentResolver immediately and refresh
            // without any prompt.
            mContext.getContentResolver().delete(Uri.parse(mPhotoAdapter.getItem(position).getUri()), null, null);
            ToastUtils.showShort(R.string.delete_success_tips);
            getData();
            dismissDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DELETE_IMAGE:
                // RESULT_OK means the user approved the delete, so the grid is reloaded. Any other
                // result only shows the cancel message, and the loading dialog is dismissed in
                // both cases.
                if (resultCode == Activity.RESULT_OK) {
                    ToastUtils.showShort(R.string.delete_success_tips);
                    getData();
                } else {
                    ToastUtils.showShort(R.string.cancel_delete_tips);
                }
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
