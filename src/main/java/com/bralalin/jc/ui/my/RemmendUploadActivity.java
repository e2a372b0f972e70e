/*
 * Lets the user write a comment and give a star score for an order. The intent supplies the order
 * id, plus a picture and a name for the header. Pressing the submit text sends the comment, the
 * score and the order id, then closes the screen on success.
 */
package com.bralalin.jc.ui.my;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalin.jc.R;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.http.api.inspect.RemmendUploadApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.GlideEngine;
import com.bralalin.jc.widget.StarUploadLinear;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

public class RemmendUploadActivity extends BaseActivity {

    private ImageView detectImage;//检测图
    private TextView detectNameText;//检测名称
    private StarUploadLinear starUploadLinear;
    private EditText editText;
    private TextView uploadText;//发表评价

    /**
     * Adds nothing beyond calling super.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        starUploadLinear = findViewById(R.id.star_upload);
        editText = findViewById(R.id.edt_message);
        uploadText = findViewById(R.id.tv_sure);
        detectImage = findViewById(R.id.iv_gift_pic);
        detectNameText = findViewById(R.id.detect_name);
        // Blank text blocks the request; the star rate is sent as the widget reports it, with no
        // check.
        uploadText.setOnClickListener(v -> {
            if (editText.getText().toString().isEmpty()) {
                showToast("请输入评价内容");
                return;
            }
            // The order id is read from the intent at click time rather than kept in a field.
            EasyHttp.post(this)
                    .api(new RemmendUploadApi())
                    .body(new BodyGenerator()
                            .add("orderId", getIntent().getStringExtra("orderId"))
                            .add("evaContent", editText.getText().toString())
                            .add("evaCount", starUploadLinear.getRate())
                            .build())
                    .request(new HttpCallbackProxy<HttpData<String>>(this) {
                        @Override
                        public void onHttpSuccess(HttpData<String> result) {
                           showToast("评价成功");
                            finish();
                        }
                    });
        });

    }

    @Override
    protected void initData() {
        // The picture URL and the name both come from intent extras; gift_load_bg is the
        // placeholder image passed to the loader.
        GlideEngine.getInstance().loadRoundImage(this, getIntent().getStringExtra("detectPic"), detectImage, 5, R.mipmap.gift_load_bg);
        detectNameText.setText(getIntent().getStringExtra("detectName"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_remmend_upload;
    }
}
