package com.bralalin.jc.ui.inspect;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

/**
 * Full-screen form for a question about a report: a message and a phone number. tv_sure hands both
 * to MessageListener with true and leaves the dialog open, because the host checks the phone
 * number, then closes the dialog and sends the question itself. tv_cancel reports false and closes
 * it.
 */
public class ReportQuesDialogFragment extends DialogFragment implements View.OnClickListener {
    EditText mEdtMessage;
    EditText mEdtPhone;
    TextView mTvCancel;
    TextView mTvSure;

    private MessageListener messageListener;

    /**
     * May be set after show(): the listener is only read when a button is tapped.
     */
    public void setSelectPetListener(MessageListener messageListener) {
        this.messageListener = messageListener;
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
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mEdtMessage = view.findViewById(R.id.edt_message);
        mEdtPhone = view.findViewById(R.id.edt_phone);
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String content = mEdtMessage.getText().toString();
        String phone = mEdtPhone.getText().toString();
        if (v.getId() == R.id.tv_cancel) {
            if (messageListener != null) {
                messageListener.onClick(false, content, phone);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            // Not dismissed here: a bad phone number keeps the dialog open on the host's side.
            if (messageListener != null) {
                messageListener.onClick(true, content, phone);
            }
        }
    }

    /** The form's layout; a subclass may give the same views in its own. */
    protected int getLayoutId() {
        return R.layout.dialog_fragment_question;
    }

    /**
     * isDisMiss is true for submit and false for cancel; content and phone are the typed texts.
     */
    public interface MessageListener {
        void onClick(Boolean isDisMiss, String content, String phone);
    }
}
