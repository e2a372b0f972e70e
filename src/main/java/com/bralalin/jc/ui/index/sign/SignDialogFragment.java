package com.bralalin.jc.ui.index.sign;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

/**
 * Full-screen "signed in" picture shown after a successful sign-in. SignActivity has already
 * sent the sign-in and closes this itself after a second; a tap on the background closes it
 * earlier.
 */
public class SignDialogFragment extends DialogFragment implements View.OnClickListener {
    RelativeLayout mRlBg;
    ImageView mIvSuccess;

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
        return inflater.inflate(R.layout.dialog_fragment_sign, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mRlBg = view.findViewById(R.id.rl_bg);
        mIvSuccess = view.findViewById(R.id.iv_success);
        mRlBg.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_bg) {
            // The caller's delayed dismiss is then a no-op.
            dismiss();
        }
    }
}
