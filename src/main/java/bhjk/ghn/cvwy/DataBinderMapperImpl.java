/*
 * Maps a layout resource id to the binding class built for that layout, so a ViewDataBinding can
 * be created for a view inflated from it. Each supported layout has one case, which constructs
 * that layout's Impl from the given component and root view. Activities, dialogs, fragments and
 * list items all resolve through this single switch. Ids without a case fall through to the
 * default branch.
 */
package bhjk.ghn.cvwy;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityApkManagerBindingImpl;
import flc.ast.databinding.ActivityDecompressFileDetailBindingImpl;
import flc.ast.databinding.ActivityDocManagerBindingImpl;
import flc.ast.databinding.ActivityFileSendBindingImpl;
import flc.ast.databinding.ActivityFileSendShowQrBindingImpl;
import flc.ast.databinding.ActivityFileTransferRecordBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPhoneInfoBindingImpl;
import flc.ast.databinding.ActivityPhotoManagerBindingImpl;
import flc.ast.databinding.ActivityPhotoPreviewBindingImpl;
import flc.ast.databinding.ActivityPicCompressBindingImpl;
import flc.ast.databinding.ActivitySelApkBindingImpl;
import flc.ast.databinding.ActivitySelAudioBindingImpl;
import flc.ast.databinding.ActivitySelZipBindingImpl;
import flc.ast.databinding.ActivitySelectVideoPhotoBindingImpl;
import flc.ast.databinding.ActivityVideoCompressBindingImpl;
import flc.ast.databinding.ActivityVideoManagerBindingImpl;
import flc.ast.databinding.ActivityVideoPreviewBindingImpl;
import flc.ast.databinding.DialogFolderEditStyleBindingImpl;
import flc.ast.databinding.DialogProgressStyleBindingImpl;
import flc.ast.databinding.DialogRenameStyleBindingImpl;
import flc.ast.databinding.DialogTransferDeleteStyleBindingImpl;
import flc.ast.databinding.FragmentCompressBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentHomeBindingImpl;
import flc.ast.databinding.ItemRvAlbumStyleBindingImpl;
import flc.ast.databinding.ItemRvAppStyleBindingImpl;
import flc.ast.databinding.ItemRvChooseAudioStyleBindingImpl;
import flc.ast.databinding.ItemRvDocManagerStyleBindingImpl;
import flc.ast.databinding.ItemRvFileRecordStyleBindingImpl;
import flc.ast.databinding.ItemRvPhotoStyleBindingImpl;
import flc.ast.databinding.ItemSelZipStyleBindingImpl;

/**
 * The layout-to-binding map the data-binding compiler would generate: each layout with a binding
 * gets its Impl, any other layout gets null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Expects a root view already inflated from layoutId. Every case uses new, so each call
     * returns a fresh binding and never a shared one; two calls for the same view give two
     * separate objects.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Java case labels must be compile-time constants. This switch therefore compiles only
        // while the R.layout fields are final constants, as they are in an application module's
        // generated R class.
        switch (layoutId) {
            // Every case follows one pattern: the snake_case layout name becomes PascalCase plus
            // BindingImpl, so activity_apk_manager maps to ActivityApkManagerBindingImpl. A new
            // data-bound layout needs a matching case here, or its lookup ends in the default
            // branch.
            case R.layout.activity_apk_manager:
                return new ActivityApkManagerBindingImpl(component, view);
            case R.layout.activity_decompress_file_detail:
                return new ActivityDecompressFileDetailBindingImpl(component, view);
            case R.layout.activity_doc_manager:
                return new ActivityDocManagerBindingImpl(component, view);
            case R.layout.activity_file_send:
                return new ActivityFileSendBindingImpl(component, view);
            case R.layout.activity_file_send_show_qr:
                return new ActivityFileSendShowQrBindingImpl(component, view);
            case R.layout.activity_file_transfer_record:
                return new ActivityFileTransferRecordBindingImpl(component, view);
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_phone_info:
                return new ActivityPhoneInfoBindingImpl(component, view);
            case R.layout.activity_photo_manager:
                return new ActivityPhotoManagerBindingImpl(component, view);
            case R.layout.activity_photo_preview:
                return new ActivityPhotoPreviewBindingImpl(component, view);
            case R.layout.activity_pic_compress:
                return new ActivityPicCompressBindingImpl(component, view);
            case R.layout.activity_sel_apk:
                return new ActivitySelApkBindingImpl(component, view);
            case R.layout.activity_sel_audio:
                return new ActivitySelAudioBindingImpl(component, view);
            case R.layout.activity_sel_zip:
                return new ActivitySelZipBindingImpl(component, view);
            case R.layout.activity_select_video_photo:
                return new ActivitySelectVideoPhotoBindingImpl(component, view);
            case R.layout.activity_video_compress:
                return new ActivityVideoCompressBindingImpl(component, view);
            case R.layout.activity_video_manager:
                return new ActivityVideoManagerBindingImpl(component, view);
            case R.layout.activity_video_preview:
                return new ActivityVideoPreviewBindingImpl(component, view);
            // Dialog layouts are resolved here just like the screens above, so a dialog's binding
            // depends on this mapper too.
            case R.layout.dialog_folder_edit_style:
                return new DialogFolderEditStyleBindingImpl(component, view);
            case R.layout.dialog_progress_style:
                return new DialogProgressStyleBindingImpl(component, view);
            case R.layout.dialog_rename_style:
                return new DialogRenameStyleBindingImpl(component, view);
            case R.layout.dialog_transfer_delete_style:
                return new DialogTransferDeleteStyleBindingImpl(component, view);
            case R.layout.fragment_compress:
                return new FragmentCompressBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_home:
                return new FragmentHomeBindingImpl(component, view);
            // Item layouts are bound once per created row view, so this switch runs for each new
            // list cell as well as for each screen.
            case R.layout.item_rv_album_style:
                return new ItemRvAlbumStyleBindingImpl(component, view);
            case R.layout.item_rv_app_style:
                return new ItemRvAppStyleBindingImpl(component, view);
            case R.layout.item_rv_choose_audio_style:
                return new ItemRvChooseAudioStyleBindingImpl(component, view);
            case R.layout.item_rv_doc_manager_style:
                return new ItemRvDocManagerStyleBindingImpl(component, view);
            case R.layout.item_rv_file_record_style:
                return new ItemRvFileRecordStyleBindingImpl(component, view);
            case R.layout.item_rv_photo_style:
                return new ItemRvPhotoStyleBindingImpl(component, view);
            case R.layout.item_sel_zip_style:
                return new ItemSelZipStyleBindingImpl(component, view);
            // Any id without a case returns null, including the ids of layouts that do not use
            // data binding. Callers must treat null as meaning no binding exists for that layout.
            default:
                return null;
        }
    }
}
