/*
 * Subclasses supply the layout through getLayoutId, which must hold views with ids tv_cancel and
 * tv_sure. onCreateView first turns the dialog window into a borderless, transparent, full-screen
 * surface and only then inflates that layout. onViewCreated looks up the two buttons and routes
 * their taps to onClick, which matches the tapped view's id to a Boolean for the listener and then
 * closes the dialog.
 */
package com.bralalin.jc.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

/**
 * Full-screen confirm dialog: its layout asks the question, tv_sure reports true and
 * tv_cancel false to RegisterTipListener; both close the dialog. The host acts on the answer itself.
 */
public abstract class ConfirmDialogFragment extends DialogFragment implements View.OnClickListener {
    TextView mTvCancel;
    TextView mTvSure;

    private RegisterTipListener registerTipListener;

    /**
     * May be set after show(): the listener is only read when a button is tapped.
     */
    public void setRegisterTipListener(RegisterTipListener registerTipListener) {
        this.registerTipListener = registerTipListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features can only be requested before the dialog gets its content view, so this
        // has to happen here, before the view is returned.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only a tap outside is blocked here; a dialog closed by any other path calls no listener
        // method.
        getDialog().setCanceledOnTouchOutside(false);
        // The transparent background and zero decor padding let the layout's own background reach
        // the window edges.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // The edited attributes take effect only once they are written back with setAttributes.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(lp);
        // attachToRoot is false because DialogFragment places the returned view itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // If the layout lacks either id, findViewById returns null and the setOnClickListener call
        // below throws.
        mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvSure = view.findViewById(R.id.tv_sure);
        mTvCancel.setOnClickListener(this);
        mTvSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // With no listener set, the tap still closes the dialog.
            if (registerTipListener != null) {
                registerTipListener.onClick(false);
            }
            dismiss();
        } else if (v.getId() == R.id.tv_sure) {
            if (registerTipListener != null) {
                registerTipListener.onClick(true);
            }
            dismiss();
        }
    }

    /**
     * The layout resource inflated as the dialog's content; both button ids must be present in it.
     */
    protected abstract int getLayoutId();

    public interface RegisterTipListener {
        void onClick(Boolean flag);
    }
}
