/*
 * Shows a centred, full-width permission dialog with a message, OK and cancel buttons and an
 * optional check row, and reports the user's choice through PermissionClick. The Dialog and its
 * views are built on the first show call and reused after that, so later calls only update the
 * message. Tapping the check row flips isShow, and its current value is passed to ok. destroy
 * dismisses the dialog and drops both the dialog and the context.
 */
package com.bralalin.jc.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralalin.jc.R;

public class PermissionDialogUtils {

    private Context context;
    private TextView messageView;
    /**
     * dialog
     */
    private Dialog dialog;
    /**
     * 是否显示 ，默认true
     */
    private boolean isShow = true;
    /**
     * Read in initView to decide whether the check row is visible. Only the three-argument
     * constructor can set it to false.
     */
    private boolean showBox = true;
    private ImageView ivCheck;
    private LinearLayout checkLinear;
    private TextView cancelText;
    private TextView okText;
    private String message;
    /**
     * Set through setPermissionClick. While it is null, the buttons only close the dialog.
     */
    private PermissionClick permissionClick;

    public PermissionDialogUtils(Context context, String message) {
        this.context = context;
        this.message = message;
    }

    public PermissionDialogUtils(Context context, String message, boolean showBox){
        this.context = context;
        this.message = message;
        this.showBox = showBox;
    }
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.TimePickerDialog);
            dialog.setCancelable(true);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.permission_dialog);
            dialog.setCanceledOnTouchOutside(false);
            // This later call overrides setCancelable(true) above, so neither the back key nor an
            // outside touch closes the dialog. It closes only through the buttons or destroy.
            dialog.setCancelable(false);


            Window dialogWindow = dialog.getWindow();
            dialogWindow.setGravity(Gravity.CENTER);
            WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics d = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(d); // 获取屏幕尺寸
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Widens the window to the full screen width in pixels, read from the default display.
            lp.width = d.widthPixels;
            dialogWindow.setAttributes(lp);
        }
    }

    public void show(String message) {
        // A null message keeps the stored one. Before the first show, messageView is still null,
        // so the text is only stored and initView applies it.
        if (message != null) {
            this.message = message;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        // Builds the dialog and binds its views once. Both steps are skipped while a dialog
        // exists.
        if (dialog == null) {
            initDialog();
            initView();
        }
        dialog.show();
    }

    private void initView() {
        messageView = dialog.findViewById(R.id.dialog_message);
        if(message!= null){
            messageView.setText(message);
        }
        ivCheck = dialog.findViewById(R.id.iv_check);
        checkLinear = dialog.findViewById(R.id.iv_check_linear);
        if(showBox){
            checkLinear.setVisibility(View.VISIBLE);
        }else{
            checkLinear.setVisibility(View.GONE);
        }
        okText = dialog.findViewById(R.id.dialog_ok);
        cancelText = dialog.findViewById(R.id.dialog_cancel);
        //确定
        okText.setOnClickListener(v -> {
            // Passes the check state as it is at click time, then closes the dialog.
            if (permissionClick != null)
                permissionClick.ok(isShow);
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        //取消
        cancelText.setOnClickListener(v -> {
            if (permissionClick != null)
                permissionClick.cancel();
            if (dialog != null) {
                dialog.dismiss();
            }
        });
        //是/否
        checkLinear.setOnClickListener(v -> {
            // Each tap flips the flag. The login_check image shows while isShow is false, and
            // login_uncheck shows while it is true.
            isShow = !isShow;
            if (!isShow) {
                ivCheck.setImageDrawable(context.getDrawable(R.mipmap.login_check));
            } else {
                ivCheck.setImageDrawable(context.getDrawable(R.mipmap.login_uncheck));
            }
        });
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog.cancel();
            dialog = null;
        }
        if (context != null) {
            context = null;
        }

    }

    public interface PermissionClick {
        /**
         * Receives the check-row flag, which is true if the row was never tapped or was tapped an
         * even number of times.
         */
        void ok(boolean isShow);
        void cancel();

    }

    public void setPermissionClick(PermissionClick permissionClick) {
        this.permissionClick = permissionClick;
    }
}
