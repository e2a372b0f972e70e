package com.bralalin.jc.ui.index;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

/**
 * Full-screen "new version" notice with the release notes. tv_updown passes "down" to
 * VersionDownBack and leaves the dialog open: the host starts the download and closes the dialog
 * itself. A forced update hides iv_close, so the user can only update.
 */
public class VersionNewDialogFragment extends DialogFragment implements View.OnClickListener {
    ImageView mIvClose;
    TextView mTvNewContent;
    TextView mTvUpdown;

    private Boolean mForced = false;
    private String mContent = "";
    private VersionDownBack versionDownBack;

    /**
     * Read in onViewCreated, so set it before show().
     */
    public void setmForced(Boolean mForced) {
        this.mForced = mForced;
    }

    /**
     * Release notes. Read in onViewCreated, so set it before show().
     */
    public void setmContent(String mContent) {
        this.mContent = mContent;
    }

    public void setVersionDownBack(VersionDownBack versionDownBack) {
        this.versionDownBack = versionDownBack;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy restored after the screen is recreated has lost its notes, flag and callback. The
        // recreated host asks for the version again and shows a new dialog, so this one goes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        return inflater.inflate(R.layout.dialog_fragment_new_version, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mIvClose = view.findViewById(R.id.iv_close);
        mTvNewContent = view.findViewById(R.id.tv_new_content);
        mTvUpdown = view.findViewById(R.id.tv_updown);
        mIvClose.setOnClickListener(this);
        mTvUpdown.setOnClickListener(this);

        mTvNewContent.setText(mContent == null ? "" : mContent);
        // A null flag counts as not forced.
        if (Boolean.TRUE.equals(mForced)) {
            mIvClose.setVisibility(View.GONE);
        } else {
            mIvClose.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_updown) {
            if (versionDownBack != null) {
                versionDownBack.versionDownBack("down");
            }
        } else if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * str is "down" when the user asks to download the new version.
     */
    public interface VersionDownBack {
        void versionDownBack(String str);
    }
}
