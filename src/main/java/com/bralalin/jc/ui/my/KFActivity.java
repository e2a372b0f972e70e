/*
 * Runs a chat screen. initData builds an empty adapter, requests the stored history over HTTP and
 * opens a websocket. Incoming JSON messages from the socket and the user's own sent texts are
 * appended to the list. The socket can deliver messages before history returns, so mEarlyMessages
 * buffers every appended item until the history response arrives. That response rebuilds the list
 * as history followed by the buffer, then sets the field to null to stop buffering. The title
 * bar's right action asks for confirmation in a dialog and, once confirmed, clears history on the
 * server and empties the list on success. The socket task is cancelled in onDestroy.
 */
package com.bralalin.jc.ui.my;

import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.Constant;
import com.bralalin.jc.R;
import com.bralalin.jc.adapter.ChatListAdapter;
import com.bralalin.jc.base.BaseActivity;
import com.bralalin.jc.data.ChatSocketBean;
import com.bralalin.jc.http.api.chat.ClearChatListApi;
import com.bralalin.jc.http.api.chat.GetChatListApi;
import com.bralalin.jc.http.model.HttpData;
import com.bralalin.jc.utils.Base64Util;
import com.bralalin.jc.utils.ButtonUtils;
import com.bralalin.jc.utils.SharedPreferencesUtil;
import com.bralalin.jc.utils.SoftHideKeyBoardUtil;
import com.bralalin.jc.utils.WebSocketAsyncTask;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.bar.TitleBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class KFActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvSend;

    private EditText mEdtMessage;
    private RecyclerView mRcyChat;
    private ChatListAdapter adapter;
    /**
     * Null until initSocket runs, which is why both onClick and onDestroy check it before use.
     */
    WebSocketAsyncTask mWebSocketAsyncTask;

    /**
     * Becomes true once a message containing 人工客服 is sent while it is false, and nothing in this
     * class sets it back. From then on every send passes false, rather than true, as sendMessage's
     * second argument.
     */
    private boolean isRGKF=false;

    /** Messages shown before the history response arrives. Null once history has been handled. */
    private List<ChatSocketBean> mEarlyMessages=new ArrayList<>();

    @Override
    protected void initView() {
        transparentNavBar(getWindow());
        SoftHideKeyBoardUtil softHideKeyBoardUtil = new SoftHideKeyBoardUtil(this);
        // When the keyboard appears, the 200 ms delay gives the window time to resize before the
        // list scrolls to its last item.
        softHideKeyBoardUtil.setOnSoftKeyboardStateChangeListener(isShowKeyboard -> {
            if (isShowKeyboard) {
                getWindow().getDecorView().postDelayed(() -> {
                    scrollToEnd();
                }, 200);
            }
        });
        mTvSend=findViewById(R.id.tv_control_send);
        mEdtMessage=findViewById(R.id.edt_control_message);
        mRcyChat=findViewById(R.id.rcy_chat);
        mTvSend.setOnClickListener(this);
    }

    @Override
    public void onRightClick(@NonNull TitleBar titleBar) {
        super.onRightClick(titleBar);
        ChatHistoryDeleteDialogFragment dialog=new ChatHistoryDeleteDialogFragment();
        // The listener is attached right after show, and only a true answer from the dialog
        // triggers the server-side clear.
        dialog.show(getSupportFragmentManager(),"");
        dialog.setRegisterTipListener(new ChatHistoryDeleteDialogFragment.RegisterTipListener() {
            @Override
            public void onClick(Boolean aBoolean) {
                if (aBoolean){
                    removeHistoryChat();
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before history or socket callbacks touch it. History and socket
        // results may arrive in either order, and mEarlyMessages keeps that order from mattering.
        initAdapter();
        getHistoryChat();
        initSocket();
    }

    private void initAdapter(){
        String icon= SharedPreferencesUtil.getString(Constant.USER_ICON,"");
        adapter=new ChatListAdapter(this, new ArrayList<>(),0,null);
        adapter.setIconPath(icon);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        mRcyChat.setLayoutManager(layoutManager);
        mRcyChat.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_control_send){
            if (!mEdtMessage.getText().toString().isEmpty()){
                // A rapid second tap returns here without sending and without clearing the input,
                // so the text stays for the next attempt.
                if (ButtonUtils.isFastDoubleClick(R.id.tv_control_send))
                    return;
                if (mWebSocketAsyncTask!=null){
                    hideSoftInput();

                    // The message that first contains the phrase is still sent with true, and only
                    // later sends use false. For example, sending "我要人工客服" goes out with true and
                    // sets the flag, so a following "hello" goes out with false.
                    if (isRGKF){
                        mWebSocketAsyncTask.sendMessage(mEdtMessage.getText().toString()
                                ,false);
                    }else{
                        mWebSocketAsyncTask.sendMessage(mEdtMessage.getText().toString()
                                ,true);

                        if (mEdtMessage.getText().toString().contains("人工客服")){
                            isRGKF=true;
                        }
                    }

                    // The user's own text is added to the list right away with type USER, without
                    // waiting for any reply over the socket.
                    addSelfMsg(mEdtMessage.getText().toString());
                    mEdtMessage.setText("");
                }else{
                    showToast("发送失败");
                }
            }else{
                showToast("请输入");
            }
        }
    }

    private void getHistoryChat(){
        EasyHttp.get(this)
                .api(new GetChatListApi())
                .request(new HttpCallbackProxy<HttpData<List<ChatSocketBean>>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<List<ChatSocketBean>> result) {
                        // Example: if two socket messages arrived before a 10-item history, merged
                        // holds 12 items with the history first. If the data is null, setList is
                        // not called, so items already added directly stay on screen while the
                        // buffer is dropped.
                        if (result.getData()!=null){
                            // History goes first, followed by any messages that arrived before
                            // the history response.
                            List<ChatSocketBean> merged=new ArrayList<>(result.getData());
                            if (mEarlyMessages!=null)
                                merged.addAll(mEarlyMessages);
                            adapter.setList(merged);
                            scrollToEnd();
                        }
                        // Once this is null, addSelfMsg and addSystemMsg append only to the
                        // adapter. Any later item is already placed after the history.
                        mEarlyMessages=null;
                    }
                });
    }

    private void removeHistoryChat(){
        EasyHttp.post(this)
                .api(new ClearChatListApi())
                .request(new HttpCallbackProxy<HttpData<Boolean>>(this) {
                    @Override
                    public void onHttpStart(Call call) {

                    }

                    @Override
                    public void onHttpSuccess(HttpData<Boolean> result) {
                        // The local list is emptied only after the server reports success, so a
                        // failed clear leaves the messages visible.
                        if (result.isSuccess()){
                            adapter.setList(new ArrayList<>());
                        }
                    }
                });
    }

    private void initSocket(){
        String token=SharedPreferencesUtil.getString(Constant.TOKEN,"");

        // The token is Base64-encoded and then URL-encoded, because Base64 output can contain '+',
        // '/' and '=', which are not safe in a query string. UTF-8 is always supported, so the
        // catch exists only to satisfy the checked exception; if it ever ran, the plain Base64
        // value would be used.
        String us=Base64Util.encodeToString(token);
        try {
            us=URLEncoder.encode(us, StandardCharsets.UTF_8.toString());
        } catch (UnsupportedEncodingException e) {
            Log.e("XLL","地址异常:"+e.toString());
        }

        String url=Constant.BASE_WEB_SOCKET+"?us="+us;


        // The detected language is passed to the socket task together with the URL and the UI
        // listener.
        String language = detectLanguage(this);

        mWebSocketAsyncTask =new WebSocketAsyncTask(
                language,
                url,
                new WebSocketAsyncTask.WebSocketUIListener() {
                    @Override
                    public void onConnectionStatusUpdate(String status) {
                        // These connection statuses are recognised, but none of them changes the
                        // screen.
                        if (status!=null){
                            switch (status){
                                case "LINE_BEGIN":
                                case "LINE_SUCCESS":
                                case "LINE_ERROR":
                                case "LINE_CLOSE":
                                case "LINE_URL_ERR":
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onMessageReceived(String msg) {
                        // Every raw text from the socket goes through addSystemMsg, which parses
                        // it as JSON.
                        addSystemMsg(msg);
                    }
                });
        mWebSocketAsyncTask.execute();
    }

    private void addSelfMsg(String content){
        ChatSocketBean bean=new ChatSocketBean();
        bean.setType("USER");
        bean.setContent(content);
        adapter.addItem(bean);
        if (mEarlyMessages!=null)
            mEarlyMessages.add(bean);

        scrollToEnd();
    }

    private void addSystemMsg(String content){
        try {
            // Text that is not valid JSON for ChatSocketBean is logged and dropped, and it is
            // neither added to the list nor buffered.
            ChatSocketBean bean = new Gson().fromJson(content, ChatSocketBean.class);
            adapter.addItem(bean);
            if (mEarlyMessages!=null)
                mEarlyMessages.add(bean);
            scrollToEnd();
        }catch (JsonSyntaxException e){
            Log.e("XLL","addSystemMsg:error:"+e.toString());
        }
    }

    private void scrollToEnd() {
        // 确保Adapter已初始化且不为null
        if (adapter != null) {
            // Scrolling is skipped on an empty list, because position itemCount - 1 would then be
            // -1.
            int itemCount = adapter.getItemCount();
            if (itemCount > 0) {
                mRcyChat.smoothScrollToPosition(itemCount - 1);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The socket task is cancelled when the screen is destroyed, so messages stop arriving
        // once the chat is gone.
        if (mWebSocketAsyncTask!=null)
            mWebSocketAsyncTask.cancelTask();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kfactivity;
    }
}
