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
 * Full-screen "a new report is ready" notice shown at start. tv_sure reports true (the host opens
 * the report), iv_close reports false; both close the dialog.
 */
public class NewReportDialogFragment extends DialogFragment implements View.OnClickListener {
    ImageView mIvClose;
    TextView mTvSure;

    private ClickListener clickListener;

    /**
     * May be set after show(): the listener is only read when a button is tapped.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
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
        return inflater.inflate(R.layout.dialog_fragment_new_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mIvClose = view.findViewById(R.id.iv_close);
        mTvSure = view.findViewById(R.id.tv_sure);
        mIvClose.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            if (clickListener != null) {
                clickListener.onClick(true, "");
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            if (clickListener != null) {
                clickListener.onClick(false, "");
            }
            dismiss();
        }
    }

    /**
     * flag is true for "view the report" and false for close. content is always empty.
     */
    public interface ClickListener {
        void onClick(Boolean flag, String content);
    }
}
