/*
 * A popup attached to a view that offers four actions and forwards the chosen one to an
 * EditPopupListener. onCreate makes this popup the click listener of the four entries, and onClick
 * maps the clicked id to one listener method.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import bhjk.ghn.cvwy.R;

import com.lxj.xpopup.core.AttachPopupView;

/**
 * Popup beside a row with open, copy, rename and delete; each choice closes it first.
 */
public class EditPopup extends AttachPopupView implements View.OnClickListener {
    private EditPopupListener listener;

    public EditPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_edit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tvOpen).setOnClickListener(this);
        findViewById(R.id.tvCopy).setOnClickListener(this);
        findViewById(R.id.tvRename).setOnClickListener(this);
        findViewById(R.id.tvDelete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing comes first, so the popup closes even when no listener is set or the id
        // matches none of the four entries.
        dismiss();
        if (listener == null) return;
        int id = v.getId();
        if (id == R.id.tvOpen) {
            listener.onOpen();
        } else if (id == R.id.tvCopy) {
            listener.onCopy();
        } else if (id == R.id.tvRename) {
            listener.onRename();
        } else if (id == R.id.tvDelete) {
            listener.onDelete();
        }
    }

    /**
     * Can be set at any time before a click, because onClick reads the field only when the click
     * happens.
     */
    public void setListener(EditPopupListener listener) {
        this.listener = listener;
    }

    public interface EditPopupListener {
        void onOpen();

        void onCopy();

        void onRename();

        void onDelete();
    }
}
