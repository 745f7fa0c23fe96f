/*
 * Lists every regular file under the folder passed in the "folder" extra, walking subfolders
 * recursively so the result is one flat list. A tap opens FolderEditDialog, and each of its
 * actions works on the tapped File and then calls getData. getData rescans the folder from disk
 * and refreshes both the list and the empty state. Rename goes through RenameDialog and keeps the
 * old extension. Download copies the file byte by byte into the public Downloads directory.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import bhjk.ghn.cvwy.R;

import util.FileHelper;
import util.UriHelper;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.FolderAdapter;
import flc.ast.databinding.ActivityDecompressFileDetailBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.FolderEditDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

/**
 * The files unpacked into one folder; a tap offers download, share, rename and delete.
 */
public class DecompressFileDetailActivity extends BaseAc<ActivityDecompressFileDetailBinding> {
    private String mFolder;
    private FolderAdapter mFolderAdapter;

    /**
     * Callers must pass the folder path under the same "folder" key that initView reads. Without
     * it, initView builds new File(null), which throws.
     */
    public static void start(Context context, String folder) {
        Intent intent = IntentUtil.getIntent(context, DecompressFileDetailActivity.class);
        intent.putExtra("folder", folder);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_decompress_file_detail;
    }

    @Override
    public void initView() {
        mFolder = getIntent().getStringExtra("folder");
        mDataBinding.titleText.setText(new File(mFolder).getName());
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        mFolderAdapter = new FolderAdapter();
        mDataBinding.recycleView.setAdapter(mFolderAdapter);
        mFolderAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    /**
     * Builds a fresh list on every call, so after a delete or rename the rows match what is on
     * disk, not an edited copy of the adapter's list.
     */
    private void getData() {
        List<File> files = new ArrayList<>();
        listFiles(new File(mFolder), files);
        mFolderAdapter.setList(files);
        mDataBinding.emptyText.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        mDataBinding.recycleView.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Collects the files of a folder and of its subfolders (archives may hold folders).
     */
    private static void listFiles(File dir, List<File> out) {
        // listFiles returns null when dir is not a directory or cannot be read. That case adds
        // nothing instead of failing.
        File[] children = dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            if (child.isDirectory()) {
                // Folders never appear as rows, only their files at any depth. A folder holding
                // x.txt and sub/y.txt yields x.txt and y.txt, in whatever order listFiles returns
                // them.
                listFiles(child, out);
            } else {
                out.add(child);
            }
        }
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
        final File file = mFolderAdapter.getItem(position);
        FolderEditDialog dialog = new FolderEditDialog(mContext);
        dialog.setListener(new FolderEditDialog.FolderEditListener() {
            @Override
            public void downloadFile() {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // The target keeps the source's name. An existing file of that name in Downloads
                // is truncated and overwritten by FileOutputStream.
                if (copy(file, new File(dir, file.getName()))) {
                    ToastUtils.showShort(R.string.download_success_tips);
                } else {
                    ToastUtils.showShort(R.string.error);
                }
                getData();
            }

            @Override
            public void shareFile() {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, UriHelper.fromFile(file));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, getString(R.string.share_text)));
                getData();
            }

            @Override
            public void deleteFile() {
                // A failed delete shows no toast, but the list is still rescanned.
                if (file.delete()) {
                    ToastUtils.showShort(R.string.delete_success_tips);
                }
                getData();
            }

            @Override
            public void renameFile() {
                showRenameDialog(file);
            }
        });
        dialog.show();
    }

    private void showRenameDialog(final File file) {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameCallback() {
            @Override
            public void onRename(String name) {
                // The file keeps its extension.
                String ext = FileHelper.getExtension(file.getPath());
                // For example, renaming report.pdf with the name final gives final.pdf when
                // getExtension yields pdf. A file with no extension takes the typed name
                // unchanged.
                File dest = new File(file.getParentFile(), TextUtils.isEmpty(ext) ? name : name + "." + ext);
                // An existing target is refused before renameTo is tried, so a rename never
                // replaces another file. Either failure shows the error toast.
                if (!dest.exists() && file.renameTo(dest)) {
                    ToastUtils.showShort(R.string.rename_success_tips);
                } else {
                    ToastUtils.showShort(R.string.error);
                }
                getData();
            }
        });
        dialog.show();
    }

    /**
     * Creates the destination's parent folders first. Both streams close through
     * try-with-resources. Any IOException returns false, which makes the caller show the error
     * toast.
     */
    private static boolean copy(File src, File dest) {
        dest.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            // Copies in 8192-byte chunks and writes only len bytes of each read, so the last,
            // shorter chunk is written at its real length.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
