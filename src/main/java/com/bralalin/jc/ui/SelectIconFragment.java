/*
 * Shows a full-width dialog with camera, album and cancel choices and reports the pick to a
 * caller-supplied listener as the string camera or photo. onCreateView styles the dialog window
 * before inflating the layout, onViewCreated binds the three views and routes their clicks to
 * onClick, and every choice dismisses the dialog.
 */
package com.bralalin.jc.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

public class SelectIconFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Supplied by the caller through the public setListener; when it is null, a choice only
     * dismisses the dialog.
     */
    private tabClickListener listener;

    public void setListener(tabClickListener listener) {
        this.listener = listener;
    }

    private TextView cancel;

    private TextView tvPaizhao;

    private TextView tvXiangce;

    /**
     * The two values passed to tabClickComplete: PHOTO for the album choice, Camera for the camera
     * choice.
     */
    public static final String PHOTO = "photo";
    public static final String Camera = "camera";


    public interface tabClickListener {

        void tabClickComplete(String str);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Styles the window before the layout is inflated: no title, outside taps ignored,
        // transparent background and no padding, full width with height fitted to the content.
        getDialog().requestWindowFeature(STYLE_NO_TITLE);// 不显示标头
        getDialog().setCanceledOnTouchOutside(false);// 点击弹窗外部不取消
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));// dialog背景
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);//dialog 内容填充
        // 设置宽高
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        return inflater.inflate(R.layout.select_icon_dialog_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        cancel = view.findViewById(R.id.cancel);
        tvPaizhao = view.findViewById(R.id.tv_paizhao);
        tvXiangce = view.findViewById(R.id.tv_xiangce);
        setListener();
    }

    /**
     * This private no-argument overload wires the clicks, while the public one with a parameter
     * stores the callback.
     */
    private void setListener() {
        cancel.setOnClickListener(this);
        tvPaizhao.setOnClickListener(this);
        tvXiangce.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            // The listener runs before dismiss, so the caller gets the choice while the dialog is
            // still showing.
            case R.id.tv_paizhao:
                if (listener != null) {
                    listener.tabClickComplete(Camera);
                }
                dismiss();
                break;
            case R.id.tv_xiangce:
                if (listener != null) {
                    listener.tabClickComplete(PHOTO);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
