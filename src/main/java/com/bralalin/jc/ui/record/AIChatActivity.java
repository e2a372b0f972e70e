/*
 * Runs an AI chat screen that opens on a fresh conversation with a greeting row and loads past
 * conversation titles in the background. Sending a message appends a user row, posts it, adds an
 * assistant placeholder holding the sentinel "loading", then streams the reply from a second
 * endpoint and writes each chunk into the row at mLastAIIndex. The send button's own text doubles
 * as the state flag: the literal send label "发送" means idle, and anything else means a reply is
 * pending, which also turns a tap into a stop. The popup switches or deletes past conversations,
 * and a report icon submits feedback.
 */
package com.bralalin.jc.ui.record;

import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.AIChatListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.AIChatBean;
import com.bralalin.jc.http.api.chat.ai.DelAIChatItemApi;
import com.bralalin.jc.http.api.chat.ai.GetAIChatApi;
import com.bralalin.jc.http.api.chat.ai.GetAIChatHistoryApi;
import com.bralalin.jc.http.api.chat.ai.GetAIChatListApi;
import com.bralalin.jc.http.api.chat.ai.StopAiChatApi;
import com.bralalin.jc.http.api.inspect.InspectReportSubQApi;
import com.bralalin.jc.http.model.BodyGenerator;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.utils.SoftHideKeyBoardUtil;
import com.bralalin.jc.utils.TextUtils;
import com.bralalin.jc.widget.AIReportDialogFragment;
import com.hjq.http.EasyConfig;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AI对话界面
 */
public class AIChatActivity extends BaseActivity implements View.OnClickListener {
    private static final Logger log = LoggerFactory.getLogger(AIChatActivity.class);
    //头像地址
    private String mIconPath = "";
    private ImageView mIvAdd, mIvSwitch, reportText;
    private TextView mTvSend;
    private EditText mEdtMessage;
    private RecyclerView mRcyChat;
    //聊天适配器
    private AIChatListAdapter adapter;
    //是否从头开始聊天
    private boolean isStart = true;
    //记录当前对话内容ID
    private String mTitleId = "";
    //所有历史沟通信息
    private List<GetAIChatListApi.Bean> mAiList = new ArrayList<>();

    /**
     * Adapter position of the newest assistant placeholder, set in addLoading as count minus one.
     * For example, a new chat holds a blank row, the greeting and one user row, so the placeholder
     * lands at index 3. Stream chunks, the stop tap and the failure path all edit this position.
     */
    private int mLastAIIndex;
    /**
     * Server id of the reply being streamed. It is cleared on each send, and stopStream needs it
     * to ask the server to stop generating.
     */
    private String aiId;
    /**
     * The OkHttp call reading the reply stream. It is canceled by a stop tap, by cancelReply and
     * in onDestroy.
     */
    private Call call;
    /**
     * Chunk ids already shown for the current send, so a line repeating an id is not appended
     * twice. It is cleared on each send tap.
     */
    private Set<String> ids = new HashSet<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aichat;
    }

    @Override
    protected void initView() {
        transparentNavBar(getWindow());
        //输入键盘的监听
        SoftHideKeyBoardUtil softHideKeyBoardUtil = new SoftHideKeyBoardUtil(this);
        // Only the opening of the keyboard is handled; the scroll to the last row runs 200 ms
        // later, posted on the decor view.
        softHideKeyBoardUtil.setOnSoftKeyboardStateChangeListener(isShow -> {
            if (isShow) {
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                }, 200);
            }
        });
        mIvAdd = findViewById(R.id.iv_ai_add);
        mIvSwitch = findViewById(R.id.iv_ai_switch);
        mTvSend = findViewById(R.id.tv_control_send);
        mEdtMessage = findViewById(R.id.edt_control_message);
        mRcyChat = findViewById(R.id.rcy_chat);
        reportText = findViewById(R.id.iv_ai_report);
        mIvAdd.setOnClickListener(this);
        mIvSwitch.setOnClickListener(this);
        mTvSend.setOnClickListener(this);
        // The listener gets a confirm flag, the typed content and the phone number, in that order.
        // The dialog closes and submits only when the phone passes the format check; otherwise it
        // stays open with a toast.
        reportText.setOnClickListener(v -> {
            AIReportDialogFragment dialogFragment = new AIReportDialogFragment();
            dialogFragment.show(getSupportFragmentManager(), "");
            dialogFragment.setSelectPetListener((b, s, s1) -> {
                if (b) {
                    if (TextUtils.isPhoneNumberValid(s1)) {
                        dialogFragment.dismiss();
                        subQuestion(s1, s);
                    } else {
                        showToast("手机号码格式不正确");
                    }
                }
            });
        });
    }

    /**
     * 提交反馈问题
     *
     * @param phone
     * @param content
     */
    private void subQuestion(String phone, String content) {
        // Posts the feedback with the fixed report id "ai". Only success is handled here; a
        // failure falls to the callback proxy's inherited handling.
        EasyHttp.post(this)
                .api(new InspectReportSubQApi())
                .body(new BodyGenerator()
                        .add("reportId", "ai")
                        .add("phone", phone)
                        .add("content", content)
                        .build())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result, boolean cache) {
                        super.onHttpSuccess(result, cache);
                        showToast("提交成功");
                    }
                });
    }

    @Override
    protected void initData() {
        // The avatar path defaults to an empty string and is given to the adapter before any rows
        // exist.
        mIconPath = SharedPreferencesUtil.getString(Constant.USER_ICON, "");
        adapter = new AIChatListAdapter(this, new ArrayList<>(), 0, null);
        adapter.setIconPath(mIconPath);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcyChat.setLayoutManager(manager);
        mRcyChat.setAdapter(adapter);
        // The greeting shows at once, while the title request only fills mAiList and does not
        // touch the visible list.
        newChat();
        getChatHistory();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ai_add:
                newChat();
                break;
            case R.id.iv_ai_switch:
                // The popup uses the titles cached by getChatHistory, so until that request
                // returns a non-null list, only the toast appears.
                if (mAiList == null || mAiList.isEmpty()) {
                    showToast("暂无历史对话");
                } else {
                    // Selecting a title loads its messages, and a delete first asks for
                    // confirmation in a separate dialog before calling deleteAIChat.
                    SelectAIListPopWindow popupWindow = new SelectAIListPopWindow(this, new SelectAIListPopWindow.OnPOPClickListener() {
                        @Override
                        public void onItemClick(boolean isSelect, GetAIChatListApi.Bean bean) {
                            if (isSelect) {
                                getChatContents(bean.getId());
                            }
                        }

                        @Override
                        public void onItemDel(boolean isDel, GetAIChatListApi.Bean bean) {
                            if (isDel) {
                                //删除
                                AIChatDeleteDialogFragment requetDialogFragment = new AIChatDeleteDialogFragment();
                                requetDialogFragment.show(getSupportFragmentManager(), "");
                                requetDialogFragment.setRegisterTipListener(new AIChatDeleteDialogFragment.RegisterTipListener() {
                                    @Override
                                    public void onClick(Boolean isDisMiss) {
                                        if (isDisMiss) {
                                            deleteAIChat(bean);
                                        }
                                    }
                                });
                            }
                        }
                    });
                    popupWindow.setDataList(mAiList);
                    popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
                }
                break;
            case R.id.tv_control_send:
                // Idle state: the text equals the send label. Any other text means a reply is
                // pending, and the tap is handled as a stop.
                if (mTvSend.getText().equals("发送")) {
                    // Resets the duplicate-chunk check for the new reply; this runs even when the
                    // input is empty.
                    ids.clear();
                    if (mEdtMessage.getText().toString().isEmpty()) {
                        showToast("请输入内容");
                        return;
                    }
                    if (!ButtonUtils.isFastDoubleClick(R.id.tv_control_send)) {
                        hideSoftInput();
                        // The input is read before the field is cleared, so the full text is sent.
                        sendMessage(mEdtMessage.getText().toString());
                        mEdtMessage.setText("");
                    }
                } else {
                    // Canceling ends the local stream read; the stream's failure callback then
                    // sees isCanceled and does nothing.
                    if (call != null) {
                        call.cancel();
                    }
                    // If no chunk has arrived, the placeholder still holds the sentinel and is
                    // removed, so no empty bubble is left; partial reply text stays in place.
                    if (adapter.get(mLastAIIndex).getContent().equals("loading")) {
                        adapter.removeAt(mLastAIIndex);
                    }
                    runOnUiThread(() -> {
                        mTvSend.setText(R.string.ai_send);
                        adapter.notifyDataSetChanged();
                        scrollToEnd();
                    });
                    // aiId is set only once the send request returns. If stop comes earlier,
                    // sendMessage's success callback sees the send label and calls stopStream
                    // itself.
                    if (aiId != null) {
                        stopStream();
                    }
                }
                break;
        }
    }

    /**
     * 新开聊天
     */
    private void newChat() {
        // A pending reply is cut off first. The start flag and empty title id then make the next
        // send open a new conversation on the server.
        cancelReply();
        isStart = true;
        mTitleId = "";
        // Replacing the whole list drops earlier messages. The blank head row keeps the greeting
        // at index 1.
        List<AIChatBean> chatBeans = new ArrayList<>();
        //首先要添加一个空值，代表是开始聊天了，titleid为空
        AIChatBean titleBean = new AIChatBean();
        titleBean.setTitleId("");
        //默认欢迎语
        AIChatBean chatBean = new AIChatBean();
        chatBean.setTitleId("");
        chatBean.setType("assistant");
        chatBean.setShowMessage(false);
        chatBean.setContent("你好！我是你的护宠小巴\n" +
                "您有任何宠物诊疗相关的问题可以跟我提问");
        chatBeans.add(titleBean);
        chatBeans.add(chatBean);
        adapter.setList(chatBeans);
    }

    /**
     * 结束当前回复的本地显示
     */
    private void cancelReply() {
        // Acts only while a reply is pending. Unlike the stop tap, it neither removes the
        // placeholder nor calls stopStream; both callers replace the whole list right afterwards.
        if (!mTvSend.getText().equals("发送")) {
            if (call != null) {
                call.cancel();
            }
            mTvSend.setText(R.string.ai_send);
        }
    }

    /**
     * 获取聊天历史记录标题
     */
    private void getChatHistory() {
        // mAiList is replaced only on a non-null payload, so a failed request keeps the previous
        // titles.
        EasyHttp.get(this)
                .api(new GetAIChatListApi())
                .request(new HttpCallbackProxy<HttpData<List<GetAIChatListApi.Bean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<GetAIChatListApi.Bean>> data) {
                        if (data.getData() != null) {
                            mAiList = data.getData();
                            scrollToEnd();
                        }
                    }

                    // The empty override replaces the proxy's inherited start handling for this
                    // request.
                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * 删除历史对话
     */
    private void deleteAIChat(GetAIChatListApi.Bean bean) {
        delChatItem(bean.getId());
    }

    private void delChatItem(String id) {
        // On success the titles are fetched again so the next popup reflects the removal. The
        // conversation on screen is left as it is.
        EasyHttp.post(this)
                .api(new DelAIChatItemApi())
                .body(new BodyGenerator()
                        .add("id", id)
                        .build())
                .request(new HttpCallbackProxy<HttpData<List<AIChatBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<AIChatBean>> data) {
                        if (data.isSuccess()) {
                            showToast("删除成功！");
                            getChatHistory();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * 获取聊天历史记录聊天内容
     */
    private void getChatContents(String id) {
        // A null or empty history leaves the screen and state untouched. Otherwise a pending reply
        // is cut off, the chosen id becomes mTitleId and start becomes false, so the next send
        // continues that conversation.
        EasyHttp.get(this)
                .api(new GetAIChatHistoryApi().setTitleId(id))
                .request(new HttpCallbackProxy<HttpData<List<AIChatBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<AIChatBean>> data) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            cancelReply();
                            isStart = false;
                            mTitleId = id;
                            List<AIChatBean> chatBeans = new ArrayList<>();
                            // The same blank head row goes first, as in newChat, so message rows
                            // keep the same offset. Setting its flag after adding still applies,
                            // because the list holds that same object.
                            AIChatBean titleBean = new AIChatBean();
                            titleBean.setTitleId("");
                            chatBeans.add(titleBean);
                            chatBeans.addAll(data.getData());
                            titleBean.setShowMessage(true);
                            adapter.setList(chatBeans);
                            scrollToEnd();
                        }
                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * 开始发送消息
     */
    private void sendMessage(String message) {
        // Both are reset so that a stop tap before the new reply id arrives cannot reach the
        // previous stream or stop the previous reply.
        aiId = null;
        call = null;
        //添加一个user的消息
        addUserMessage(message);
        // The start flag and titleId tell the server whether to open a new conversation or
        // continue one. Their values come from newChat, getChatContents, changeAIMessage and
        // getStreamData.
        EasyHttp.post(this)
                .api(new GetAIChatApi())
                .body(new BodyGenerator()
                        .add("content", message)
                        .add("start", isStart)
                        .add("titleId", mTitleId)
                        .add("type", "user")
                        .build())
                .request(new HttpCallbackProxy<HttpData<AIChatBean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {
                        // The placeholder and the stop label appear when the request starts, so
                        // stopping is possible while the server prepares the reply.
                        addLoading();
                    }

                    @Override
                    public void onHttpSuccess(HttpData<AIChatBean> data) {
                        if (data.getData() != null) {
                            if (mTvSend.getText().equals("发送")) {
                                // Stopped before the reply started: only the server side is left.
                                AIChatActivity.this.aiId = data.getData().getId();
                                stopStream();
                                return;
                            }
                            // Otherwise the reply record fills the placeholder and supplies the
                            // title id, and its id opens the stream.
                            changeAIMessage(data.getData());
                            String aiId = data.getData().getId();
                            getStreamData(aiId);
                        }
                    }
                });
    }

    /**
     * 开启流式加载
     *
     * @param aiId
     */
    private void getStreamData(String aiId) {
        // isStart becomes false, so later sends continue the same title. The placeholder is reset
        // to the sentinel, so the first streamed chunk replaces the text set by changeAIMessage
        // instead of appending to it.
        this.aiId = aiId;
        isStart = false;
        adapter.get(mLastAIIndex).setContent("loading");
        adapter.notifyDataSetChanged();
        scrollToEnd();
        // The stream is built by hand on EasyHttp's shared OkHttpClient, and every global header
        // is copied, so it carries the same headers as the EasyHttp calls.
        OkHttpClient client = EasyConfig.getInstance().getClient();
        Map<String, String> heads = EasyConfig.getInstance().getHeaders();
        Request.Builder requestBuilder = new Request.Builder()
                .url(Constant.SERVER + "api/v1/app/ai/reply/stream/content?id=" + aiId)
                .get();
        for (String s : heads.keySet()) {
            requestBuilder.addHeader(s, heads.get(s));
        }
        Request request = requestBuilder.build();

        // The call is stored before enqueue so that a stop tap can cancel it.
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A canceled call is reported here as a failure; returning keeps a deliberate stop
                // from showing the network error.
                if (call.isCanceled()) return;
                runOnUiThread(() -> {
                    // If the label already reads send, the reply was ended elsewhere, and the rows
                    // are left as they are.
                    if (mTvSend.getText().equals("发送")) return;
                    mTvSend.setText(R.string.ai_send);
                    if (adapter.get(mLastAIIndex).getContent().equals("loading")) {
                        adapter.removeAt(mLastAIIndex);
                    }
                    adapter.notifyDataSetChanged();
                    showToast("网络异常，请重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body when the loop breaks or an exception escapes.
                // Each line is one JSON object, and readUtf8Line returns null at end of stream.
                try (ResponseBody body = response.body()) {
                BufferedSource source = body.source();
                while (true) {
                    String line;
                    if ((line = source.readUtf8Line()) == null) break;
                    JSONObject data = JSONObject.parseObject(line);
                    // A line with done true ends the read: the call is canceled and the label
                    // reset on the UI thread.
                    if (data.containsKey("done") && data.getBoolean("done")) {
                        call.cancel();
                        runOnUiThread(() -> {
                            mTvSend.setText(R.string.ai_send);
                            adapter.notifyDataSetChanged();
                            scrollToEnd();
                        });
                        break;
                    }
                    String id = data.getString("id");
                    String content = data.getString("content");
                    // Chunks are keyed by id. Lines with ids 1, 2, 1 and contents "Hel", "lo",
                    // "lo" show "Hello", because the repeated id is skipped.
                    if (!ids.contains(id)) {
                        ids.add(id);
                        runOnUiThread(() -> {
                            // A chunk read before a stop tap arrives after it, when the button says
                            // send again and the placeholder may be gone: it is dropped.
                            if (mTvSend.getText().equals("发送")) return;
                            // The first chunk replaces the sentinel, and later chunks are
                            // concatenated. For example, "loading", then "Hi", gives "Hi"; then "
                            // there" gives "Hi there".
                            if (adapter.get(mLastAIIndex).getContent().equals("loading")) {
                                adapter.get(mLastAIIndex).setContent(content);
                            } else {
                                adapter.get(mLastAIIndex).setContent(adapter.get(mLastAIIndex).getContent() + content);
                            }
                            adapter.notifyDataSetChanged();
                            scrollToEnd();
                        });
                    }
                }
                }
            }
        });
    }

    /**
     * 终止流式加载
     */
    private void stopStream() {
        // Asks the server to stop generating the reply whose id is in aiId. The response is
        // ignored, and the inherited start handling is overridden with nothing.
        EasyHttp.get(this)
                .api(new StopAiChatApi().setId(aiId))
                .request(new HttpCallbackProxy<HttpData<List<AIChatBean>>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<List<AIChatBean>> data) {

                    }

                    @Override
                    public void onHttpStart(Call call) {
                    }
                });
    }

    /**
     * 添加用户发送的信息
     *
     * @param message
     */
    private void addUserMessage(String message) {
        // Appending a user row leaves mLastAIIndex unchanged; only addLoading moves it.
        List<AIChatBean> chatBeans = new ArrayList<>();
        AIChatBean chatBean = new AIChatBean();
        chatBean.setType("user");
        chatBean.setContent(message);
        chatBeans.add(chatBean);
        adapter.append(chatBeans);
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    /**
     * 添加ai占位
     */
    private void addLoading() {
        // This label change is what every send-label check relies on to tell that a reply is
        // pending.
        mTvSend.setText(getString(R.string.ai_stop));
        List<AIChatBean> chatBeans = new ArrayList<>();
        AIChatBean chatBean = new AIChatBean();
        chatBean.setType("assistant");
        chatBean.setContent("loading");
        chatBeans.add(chatBean);
        adapter.append(chatBeans);
        // The last index after appending, for example 3 when the list held three rows.
        mLastAIIndex = adapter.getCount() - 1;
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    /**
     * 填充AI回复的信息
     *
     * @param aiBean
     */
    private void changeAIMessage(AIChatBean aiBean) {
        adapter.get(mLastAIIndex).setContent(aiBean.getContent());
        // Keeping the reply's title id makes the next send continue this conversation, which
        // matters after newChat left it empty.
        mTitleId = aiBean.getTitleId();
        adapter.notifyDataSetChanged();
        scrollToEnd();
    }

    /**
     * 滚到最后插入的数据
     */
    private void scrollToEnd() {
        // No scroll happens before the adapter exists or while it has no rows.
        if (adapter != null) {
            int count = adapter.getItemCount();
            if (count > 0) {
                mRcyChat.smoothScrollToPosition(count - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the local stream is canceled; no stop request is sent to the server.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }
}
