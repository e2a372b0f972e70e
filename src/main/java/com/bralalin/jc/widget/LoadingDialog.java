/*
 * createLoadingDialog inflates the loading layout, puts msg into its text view and wraps it in a
 * titleless, centred dialog. It returns the dialog unshown; the caller shows and closes it. A show
 * listener and a dismiss listener start and clear a linear rotation that turns the image about its
 * own centre without end.
 */
package com.bralalin.jc.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.R;

/**
 * The progress dialog of BaseActivity and BaseFragment: a turning loading image over a message.
 * The back key closes it; a touch outside does not.
 */
public class LoadingDialog {

    /**
     * Only the static factory is meant to be used, so no instance can be made.
     */
    private LoadingDialog() {
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        // Inflating with a null root drops the layout's root layout parameters; the dialog sizes
        // the view.
        View view = LayoutInflater.from(context).inflate(R.layout.loading_dialog_view, null);
        ImageView loading = view.findViewById(R.id.iv_gif_loading);
        TextView tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);

        Dialog loadingDialog = new Dialog(context, R.style.TimePickerDialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // The image turns only while the dialog is on screen.
        loadingDialog.setOnShowListener(dialog -> {
            RotateAnimation rotate = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn takes 1000 ms.
            rotate.setDuration(1000);
            rotate.setRepeatCount(Animation.INFINITE);
            rotate.setInterpolator(new LinearInterpolator());
            loading.startAnimation(rotate);
        });
        // Closing by the back key also passes through dismiss, so the animation is cleared on
        // either path.
        loadingDialog.setOnDismissListener(dialog -> loading.clearAnimation());
        return loadingDialog;
    }
}
