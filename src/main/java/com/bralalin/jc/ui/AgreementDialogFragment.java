/*
 * Shows a full-width, non-cancellable consent dialog whose body mixes plain text with two tappable
 * document titles, and reports every choice through one onClickCallBack. The host must call
 * setClick before the view is built, because initView, run from onViewCreated, hands the current
 * mClick to each MyClickableSpan, while the two buttons read mClick only when tapped. Title taps
 * report position 1 or 2 through onClickTextCallBack, and the accept and decline buttons report
 * "true" or "false" through onClickCallBack. The dialog never dismisses itself; closing it is left
 * to the host.
 */
package com.bralalin.jc.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bralalin.jc.R;

public class AgreementDialogFragment extends DialogFragment {
    private TextView content, tvTitle, btnTrue, tvBtnFalse; // 内容

    /**
     * Set by the host through setClick; while it is null, button taps and title taps do nothing.
     */
    private onClickCallBack mClick;

    public void setClick(onClickCallBack mClick) {
        this.mClick = mClick;
    }

    /**
     * onClickCallBack receives "true" from the accept button or "false" from the decline button;
     * onClickTextCallBack receives 1 for 《用户协议》 and 2 for 《用户隐私政策》.
     */
    public interface onClickCallBack {
        void onClickCallBack(String text);

        void onClickTextCallBack(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog's content is set, which is why the
        // window is configured here in onCreateView and not later.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        //去除背景（即边框颜色）
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));

        //点击外部和返回键都不能关闭，只能点击按钮
        getDialog().setCanceledOnTouchOutside(false);
        // With setCancelable(false), back and outside taps cannot close the dialog; the key
        // listener below also swallows BACK, so the buttons are the only way out.
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes every BACK event, both down and up; any other key falls
                // through to normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) { //拦截返回按钮事件
                    return true;
                }
                return false;
            }
        });

        // MATCH_PARENT stretches the dialog across the screen width, and WRAP_CONTENT lets its
        // height follow the agreement text.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getDialog().getWindow().setAttributes(lp);

        return inflater.inflate(R.layout.agreement_dialog_fragment, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        content = view.findViewById(R.id.tv_context);
        tvTitle = view.findViewById(R.id.tv_title);
        btnTrue = view.findViewById(R.id.btn_true);
        tvBtnFalse = view.findViewById(R.id.tv_btn_false);
        initView();
    }

    /**
     * Builds the body in reading order: intro, 《用户协议》, 和, 《用户隐私政策》, then the rules text. Appending
     * keeps each piece's spans at their shifted offsets, so the clickable spans still cover
     * exactly the two titles in the joined text.
     */
    private void initView() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString1 = new SpannableString("欢迎使用云宠护！\n云宠护非常重视你的隐私保护和个人信息保护，请仔细阅读和确认");
        spannableString1.setSpan(spannableString1, 0, spannableString1.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF333333"));

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF999999"));

        SpannableString spannableString3 = new SpannableString("《用户协议》");
        // Position 1 marks the user agreement title; the span keeps whatever mClick holds at this
        // moment.
        spannableString3.setSpan(new AgreementDialogFragment.MyClickableSpan(1, getActivity(), mClick), 0, spannableString3.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spannableString4 = new SpannableString("和");
        spannableString4.setSpan(spannableString4, 0, spannableString4.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        SpannableString spannableString5 = new SpannableString("《用户隐私政策》");
        // Position 2 marks the privacy policy title.
        spannableString5.setSpan(new AgreementDialogFragment.MyClickableSpan(2, getActivity(), mClick), 0, spannableString5.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableString spannableString2 = new SpannableString( "等条款，以了解详尽的个人信息处理规则。我们将严格按照政策内容使用和保护您的个人信息。\n" +
                "1.在你使用本软件浏览服务时，我们将收集你的设备信息、操作日志，发送到第三方服务器，用于数据推送、数据统计和安全风控。\n" +
                "2.为了更好地为你推荐个性化内容，安卓客户端需要获取机型等设备信息和粗略的地理位置。你可以在\"我的-设置-消息通知\"中随时关闭个性化推送。\n" +
                "3.为了使用保存图片功能，我们需要获取你的存储权限。在你使用上传图片功能时，我们需要获取你的相机权限和相册权限。\n" +
                "产品中包含第三方SDK，可能会收集和处理你的信息。同意隐私协议，将会允许第三方直接收集和处理你的信息。\n" +
                "点击“同意并继续使用”开始使用服务。");
        spannableString2.setSpan(spannableString2, 0, spannableString2.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(spannableString1);
        spannableStringBuilder.append(spannableString3);
        spannableStringBuilder.append(spannableString4);
        spannableStringBuilder.append(spannableString5);
        spannableStringBuilder.append(spannableString2);

        content.setText(spannableStringBuilder);
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpans, and
        // the two titles would not respond.
        content.setMovementMethod(LinkMovementMethod.getInstance());
        // Accept and decline send fixed strings; the host checks for "true" and treats anything
        // else as decline.
        btnTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.onClickCallBack("true");
                }
            }
        });
        tvBtnFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mClick != null) {
                    mClick.onClickCallBack("false");
                }
            }
        });
    }

    /**
     * Colours its text with appColor without an underline, and forwards each tap to the callback
     * with the fixed position it was built with.
     */
    class MyClickableSpan extends ClickableSpan {
        private int position;
        private onClickCallBack callBack;
        private Context context;

        public MyClickableSpan(int position, Context context, onClickCallBack callBack) {
            this.position = position;
            this.context = context;
            this.callBack = callBack;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The colour is read through the activity passed in from initView; turning the
            // underline off makes the titles show as coloured text only.
            ds.setColor(context.getResources().getColor(R.color.appColor));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            if (callBack != null) {
                callBack.onClickTextCallBack(position);

            }
        }
    }
}
