/*
 * Shows a full-screen, untitled captcha dialog that loads an image keyed by a freshly generated
 * UUID when its views are created, and loads a new one on each refresh tap. Cancel and confirm
 * both report to the optional listener with the current UUID and then dismiss; confirm first
 * requires a non-empty code. Set the listener before the user taps a button, or the result is
 * dropped.
 */
package com.bralalin.jc.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.utils.UUIDGenerator;

public class LoginDialogFragment extends DialogFragment implements View.OnClickListener {
    TextView mTvCancel;
    TextView mTvSure;
    EditText mEdtCode;
    TextView mTvCodeRefresh;
    ImageView mIvImageCode;

    private RegisterTipListener registerTipListener;

    /**
     * Starts empty and is replaced on every image load, so it always holds the UUID of the image
     * currently shown, which is the one the listener receives.
     */
    private String mUUID = "";

    public void setRegisterTipListener(RegisterTipListener registerTipListener) {
        this.registerTipListener = registerTipListener;
    }

    /**
     * All window settings go through getDialog(), so this fragment only works when shown as a
     * dialog; embedded as a plain fragment, getDialog() returns null.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //无Title
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        //点击弹窗以外的区域不销毁弹窗
        getDialog().setCanceledOnTouchOutside(false);
        //窗口背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //去掉内容区的padding，使宽高能铺满
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        //设置弹窗的宽高为全屏
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // MATCH_PARENT for both dimensions, together with the zero decor padding and the
        // transparent background, lets the inflated layout fill the whole screen.
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(attributes);
        return inflater.inflate(R.layout.dialog_fragment_login, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mEdtCode = view.findViewById(R.id.edt_code);
        mTvCodeRefresh = view.findViewById(R.id.tv_refresh);
        mIvImageCode = view.findViewById(R.id.code_img);

        mTvSure.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        mTvCodeRefresh.setOnClickListener(this);

        // The first image is requested only after the views are bound, because getImageCode needs
        // mIvImageCode to be non-null.
        getImageCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (registerTipListener != null)
                registerTipListener.onClick(false, mUUID, "");
            this.dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            // An empty entry only shows a toast and returns, leaving the dialog open and the
            // listener uncalled.
            if (mEdtCode.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), "请填写验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (registerTipListener != null)
                registerTipListener.onClick(true, mUUID, mEdtCode.getText().toString());
            this.dismiss();
        } else if (v.getId() == R.id.tv_refresh) {
            getImageCode();
        }
    }

    private void getImageCode() {
        // A new UUID replaces the one confirm will report, and the image URL is the constant path
        // with that UUID appended, so the UUID sent back always matches the picture the user read.
        mUUID = UUIDGenerator.generateUUID();
        GlideEngine.getInstance().loadPhoto(getContext(), Constant.HTTP_PATH_CODE + mUUID, mIvImageCode);
    }

    public interface RegisterTipListener {
        void onClick(Boolean isConfirm, String uuid, String imgCode);
    }
}
