/*
 * Covers the in-app customer service chat, which is reached from the My tab and the home card. The
 * openChat helper holds back the chat's socket tasks until the history reply is in. Only then are
 * they run on their own threads, and afterwards the shared AsyncTask executor is put back. The
 * shows helper and the server's history endpoint are used together to check both what the screen
 * lists and what the server stored. Each test that opens the chat tears its controller down in a
 * finally block.
 */
package com.bralalin.jc.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.index.IndexFragment;
import com.bralalin.jc.ui.index.MyFragment;
import com.bralalin.jc.ui.my.ChatHistoryDeleteDialogFragment;
import com.bralalin.jc.ui.my.KFActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * PR9–PR11: customer service. WeChat is not installed here, so every entry falls back to the
 * in-app chat over the WebSocket.
 */
public class CustomerServiceTest extends MyTest {

    /**
     * The bot's first message, which each chat expects once its socket is up.
     */
    private static final String GREETING = "您好，智能客服为您服务；发送“人工客服”可转接人工。";

    /**
     * Opens the chat from the My tab. Its socket starts once the chat history is in: the history's
     * reply replaces the list, so a greeting that came before it would be wiped.
     */
    private static ActivityController<KFActivity> openChat(String phone) {
        signIn(phone);
        MainActivity main = start(MainActivity.class);
        click(tab(main, R.id.rb_my, MyFragment.class), R.id.ll_kf);
        List<Runnable> sockets = new ArrayList<>();
        // Socket tasks are collected instead of run, so none can start before the history has
        // replaced the list.
        ShadowPausedAsyncTask.overrideExecutor(sockets::add);
        try {
            ActivityController<KFActivity> chat = follow(main, KFActivity.class);
            repliesIn();
            // Each held task gets its own thread, so a blocking socket loop does not hold up the
            // test thread.
            sockets.forEach(task -> new Thread(task, "chat socket").start());
            return chat;
        } finally {
            // This runs in finally, so later tests get the normal executor back even if opening
            // the chat fails.
            ShadowPausedAsyncTask.overrideExecutor(null);
        }
    }

    /** Whether a row of the chat shows this text, bound by the list's own adapter (scrolled into view or not). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static boolean shows(KFActivity chat, String text) {
        RecyclerView list = chat.findViewById(R.id.rcy_chat);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, and none of them is attached
            // to the list. Row types without a tv_content view are skipped by the null check
            // below.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            TextView content = row.itemView.findViewById(R.id.tv_content);
            if (content != null && text.equals(content.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Idling the paused main looper for 1100 ms moves its clock past the one-second window before
     * the text is typed and sent.
     */
    private static void send(KFActivity chat, String text) {
        // a second send within a second is taken for a double tap
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        type(chat, R.id.edt_control_message, text);
        click(chat, R.id.tv_control_send);
    }

    @Test
    public void theBotAnswersAndAnAgentTakesOver() {
        // The token is taken here for the direct history calls below. openChat signs in again with
        // the same phone.
        String token = signIn("13800060301");
        ActivityController<KFActivity> controller = openChat("13800060301");
        KFActivity chat = controller.get();
        try {
            waitWithClock(() -> shows(chat, GREETING));
            send(chat, "");
            waitForToastWithClock("请输入");

            send(chat, "报告多久能出来？");
            // A send that goes through clears the input field.
            assertEquals("", text(chat, R.id.edt_control_message));
            waitWithClock(() -> shows(chat, "报告多久能出来？")
                    && shows(chat, "样本到达实验室后一般3-5个工作日出具报告，报告生成后会通过消息通知您。"));

            send(chat, "转人工客服");
            waitWithClock(() -> shows(chat, "正在为您转接人工客服，请稍候…"));
            // agentReply returns whether the server could deliver to this phone's session. The
            // reply must then reach the open chat over the socket.
            assertTrue(server().agentReply("13800060301", "您好，我是客服小林，请问有什么可以帮您？"));
            waitWithClock(() -> shows(chat, "您好，我是客服小林，请问有什么可以帮您？"));

            send(chat, "礼品什么时候发货？");
            // The server's history is polled until its last entry is this text with type USER.
            // This shows the message was stored, and not only shown.
            waitWithClock(() -> {
                JsonArray history = post(token, "api/v1/app/customer/list", new JsonObject()).getAsJsonArray("data");
                JsonObject last = history.get(history.size() - 1).getAsJsonObject();
                return "礼品什么时候发货？".equals(last.get("content").getAsString()) && "USER".equals(last.get("type").getAsString());
            });
        } finally {
            // The screen is torn down in finally so its controller does not outlive a failing
            // test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void clearingTheHistoryEmptiesTheChat() {
        String token = signIn("13800060302");
        // The agent reply is queued before the chat opens, so it can only arrive through the
        // history load.
        server().agentReply("13800060302", "您的样本已收到。");
        ActivityController<KFActivity> controller = openChat("13800060302");
        KFActivity chat = controller.get();
        try {
            waitWithClock(() -> shows(chat, "您的样本已收到。"));
            tapRight(chat);
            ChatHistoryDeleteDialogFragment dialog = dialog(chat);
            dialog.requireView().findViewById(R.id.tv_cancel).performClick();
            waitWithClock(() -> dialog.getDialog() == null);
            // A cancelled dialog must leave the message in place.
            assertTrue(shows(chat, "您的样本已收到。"));

            tapRight(chat);
            dialog(chat).requireView().findViewById(R.id.tv_sure).performClick();
            waitWithClock(() -> !shows(chat, "您的样本已收到。"));
            // Confirming must also empty the server-side history, not just the list on screen.
            assertEquals(0, post(token, "api/v1/app/customer/list", new JsonObject()).getAsJsonArray("data").size());
        } finally {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void theHomeServiceCardOpensTheInAppChatWithoutWeChat() {
        signIn("13800060303");
        MainActivity main = start(MainActivity.class);
        IndexFragment home = tab(main, R.id.rb_main, IndexFragment.class);
        View card = home.requireView().findViewById(R.id.kefu);
        // A down and an up event 80 ms apart are sent through the card's touch handling, rather
        // than through performClick.
        long now = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 80, MotionEvent.ACTION_UP, 6, 5, 0));
        // The in-app chat must open, with no other target started first.
        assertEquals(KFActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Waits for the clear-history dialog to have a view. It then checks that the dialog is not
     * hidden and asks the expected question before it is returned.
     */
    private static ChatHistoryDeleteDialogFragment dialog(KFActivity chat) {
        Object[] found = new Object[1];
        waitWithClock(() -> {
            for (Fragment f : chat.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChatHistoryDeleteDialogFragment && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        ChatHistoryDeleteDialogFragment dialog = (ChatHistoryDeleteDialogFragment) found[0];
        assertFalse(dialog.isHidden());
        assertEquals("确定清空聊天记录吗？", text(dialog.requireView(), R.id.tv_title));
        return dialog;
    }
}
