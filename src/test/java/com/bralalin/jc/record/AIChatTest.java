/*
 * Exercises the AI assistant screen, reached from the record tab, against the test backend. Most
 * tests act on the UI, then check the backend's copy of the conversation through the api/v1/app/ai
 * endpoints, using helpers that read the newest conversation's history. Chat rows are addressed by
 * adapter position: 1 holds the welcome text, 2 the first question and 3 its answer, which can
 * read "loading" before text arrives. Answers stream in over the main looper, so tests either run
 * the looper task by task or wait with the clock until the send button's label returns.
 */
package com.bralalin.jc.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.MainActivity;
import com.bralalin.jc.ui.record.AIChatActivity;
import com.bralalin.jc.ui.record.AIChatDeleteDialogFragment;
import com.bralalin.jc.ui.record.AIInspectActivity;
import com.bralalin.jc.widget.AIReportDialogFragment;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The AI health assistant: asking, stopping, new and past conversations, feedback, a pet's AI report. */
public class AIChatTest extends RecordAppTest {

    /**
     * The assistant row a fresh chat shows; openChat checks it at position 1.
     */
    private static final String WELCOME = "你好！我是你的护宠小巴\n您有任何宠物诊疗相关的问题可以跟我提问";

    @Test
    public void askingTheAssistantStreamsTheWholeAnswerIn() {
        signInAs("13800020031");
        addPetByApi("咪咪");
        AIChatActivity chat = openChat();
        click(chat, R.id.tv_control_send);
        // An empty input is refused with a toast before anything is sent.
        waitForToastWithClock("请输入内容");

        type(chat, R.id.edt_control_message, "咪咪咳嗽还打喷嚏怎么办");
        click(chat, R.id.tv_control_send);
        // The input box is cleared as soon as the question goes out.
        assertEquals("", text(chat, R.id.edt_control_message));
        // The answer is complete once the button label is back to send and the answer row no
        // longer reads "loading".
        waitWithClock(() -> "发送".equals(text(chat, R.id.tv_control_send)) && !"loading".equals(content(chat, 3)));
        assertEquals("咪咪咳嗽还打喷嚏怎么办", content(chat, 2));
        // The answer the backend kept must be more than eight characters long and equal the text
        // in the answer row.
        String stored = lastReply();
        assertTrue(stored.length() > 8);
        assertEquals(stored, content(chat, 3));
    }

    @Test
    public void stopEndsTheAnswerWhereItIs() {
        signInAs("13800020032");
        AIChatActivity chat = openChat();
        type(chat, R.id.edt_control_message, "狗狗呕吐腹泻" + "，而且一直没有精神也不爱动".repeat(30) + "，怎么办");
        chat.findViewById(R.id.tv_control_send).performClick();
        // The main looper runs one task at a time here, so the tap lands while the answer streams in.
        long deadline = System.currentTimeMillis() + 10000;
        // Loops until the button reads stop and the answer row holds real text. Each pass runs one
        // main-looper task, or sleeps 5 ms when the queue is idle. The 10-second deadline fails
        // the test instead of spinning forever.
        while (!"停止".equals(text(chat, R.id.tv_control_send)) || reply(chat).equals("loading") || reply(chat).isEmpty()) {
            assertTrue(System.currentTimeMillis() < deadline);
            if (shadowOf(android.os.Looper.getMainLooper()).isIdle()) {
                sleep(5);
            } else {
                shadowOf(android.os.Looper.getMainLooper()).runOneTask();
            }
        }
        // The second tap stops the stream, and the label must be back to send right after the
        // click returns.
        chat.findViewById(R.id.tv_control_send).performClick();
        assertEquals("发送", text(chat, R.id.tv_control_send));
        String shown = reply(chat);
        // Lets 300 ms of looper time pass so a late chunk would show. The row must still hold
        // exactly what it held at the stop.
        idle(300);
        assertEquals(shown, content(chat, 3));
        // The backend keeps the cut answer: it starts with the shown text and is shorter than the
        // full answer fullReply gets for the same question.
        String kept = lastReply();
        assertTrue(kept.startsWith(shown));
        assertTrue(kept.length() < fullReply().length());
    }

    @Test
    public void stopBeforeTheAnswerStartsLeavesTheQuestionAlone() {
        signInAs("13800020038");
        AIChatActivity chat = openChat();
        type(chat, R.id.edt_control_message, "猫咪不吃东西怎么办");
        chat.findViewById(R.id.tv_control_send).performClick();
        // The label turns to stop as soon as the question is sent, before any answer text.
        assertEquals("停止", text(chat, R.id.tv_control_send));
        chat.findViewById(R.id.tv_control_send).performClick();
        repliesIn();
        idle(300);
        assertEquals("发送", text(chat, R.id.tv_control_send));
        // Three rows means only the opening two and the question remain, with no answer row kept.
        assertEquals(3, chatList(chat).getAdapter().getItemCount());
        assertEquals("猫咪不吃东西怎么办", content(chat, 2));
    }

    @Test
    public void newConversationClearsTheChatAndTheNextQuestionStartsAnother() {
        signInAs("13800020033");
        AIChatActivity chat = openChat();
        ask(chat, "猫咪发热怎么办");
        click(chat, R.id.iv_ai_add);
        // The new-conversation button resets the list to its two opening rows with the welcome
        // text.
        waitWithClock(() -> chatList(chat).getAdapter().getItemCount() == 2);
        assertEquals(WELCOME, content(chat, 1));
        ask(chat, "狗狗咳嗽怎么办");
        // A question asked after the reset starts its own conversation, so the backend lists two
        // titles.
        assertEquals(2, call("api/v1/app/ai/title/list").getAsJsonArray().size());
    }

    @Test
    public void pastConversationReopensFromTheList() {
        signInAs("13800020034");
        AIChatActivity empty = openChat();
        click(empty, R.id.iv_ai_switch);
        // With no conversations yet, the switch button gives a toast instead of a list.
        waitForToastWithClock("暂无历史对话");

        startChatByApi("猫咪呕吐怎么办");
        startChatByApi("狗狗腹泻怎么办");
        AIChatActivity chat = openChat();
        // The switch tap is repeated on each wait pass until a popup window is showing.
        waitWithClock(() -> {
            click(chat, R.id.iv_ai_switch);
            return latestPopup() != null && latestPopup().isShowing();
        });
        RecyclerView titles = latestPopup().getContentView().findViewById(R.id.rcy_ai_list);
        waitWithClock(() -> titles.getAdapter().getItemCount() == 2);
        // Titles are listed newest first, so the first conversation started sits at row 1.
        View older = row(titles, 1);
        assertEquals("猫咪呕吐怎么办", ((TextView) older.findViewById(R.id.tv_ai_title)).getText().toString());
        clickIn(older, R.id.ll_list_item);
        // Opening a past conversation replaces the list with three rows: the question at position
        // 1 and a non-empty answer at 2.
        waitWithClock(() -> chatList(chat).getAdapter().getItemCount() == 3);
        assertEquals("猫咪呕吐怎么办", content(chat, 1));
        assertNotEquals("", content(chat, 2));
    }

    @Test
    public void pastConversationIsDeletedAfterConfirming() {
        signInAs("13800020035");
        startChatByApi("兔子不吃东西怎么办");
        AIChatActivity chat = openChat();
        waitWithClock(() -> {
            click(chat, R.id.iv_ai_switch);
            return latestPopup() != null && latestPopup().isShowing();
        });
        RecyclerView titles = latestPopup().getContentView().findViewById(R.id.rcy_ai_list);
        clickIn(row(titles, 0), R.id.iv_ai_del);
        // The delete icon opens a confirmation dialog fragment, and its sure button performs the
        // delete.
        DialogFragment confirm = dialogFragment(chat, AIChatDeleteDialogFragment.class);
        assertEquals("确定删除该对话吗？", ((TextView) confirm.getView().findViewById(R.id.tv_title)).getText().toString());
        clickIn(confirm.getView(), R.id.tv_sure);
        waitForToastWithClock("删除成功！");
        assertEquals(0, call("api/v1/app/ai/title/list").getAsJsonArray().size());
        repliesIn();                                           // the titles load again after the delete
        idle(200);
        click(chat, R.id.iv_ai_switch);
        waitForToastWithClock("暂无历史对话");
    }

    @Test
    public void feedbackOnTheAssistantNeedsAValidPhone() {
        signInAs("13800020036");
        AIChatActivity chat = openChat();
        click(chat, R.id.iv_ai_report);
        DialogFragment feedback = dialogFragment(chat, AIReportDialogFragment.class);
        ((TextView) feedback.getView().findViewById(R.id.edt_message)).setText("回答不够具体");
        ((TextView) feedback.getView().findViewById(R.id.edt_phone)).setText("12345");
        // The five-digit phone is rejected with a toast, and the dialog stays added so the number
        // can be corrected.
        clickIn(feedback.getView(), R.id.tv_sure);
        waitForToastWithClock("手机号码格式不正确");
        assertTrue(feedback.isAdded());
        ((TextView) feedback.getView().findViewById(R.id.edt_phone)).setText("13800020036");
        clickIn(feedback.getView(), R.id.tv_sure);
        waitForToastWithClock("提交成功");
        // The server holds one question for this phone, and its content field carries the feedback
        // text.
        assertEquals(1, server().questions("13800020036").size());
        assertTrue(String.valueOf(server().questions("13800020036").get(0)).contains("\"content\":\"回答不够具体\""));
    }

    @Test
    public void aiHealthReportOfAPetReadsItsDiary() {
        MainActivity noPet = openRecordTab("13800020037");
        // Without a pet, the AI report entry only shows a toast.
        recordView(noPet, R.id.iv_inspect).performClick();
        waitForToastWithClock("请先添加宠物");

        String pet = addPetByApi("小白");
        addDiaryByApi(pet, "WEIGHT", 1, "petWeight", "4");
        addDiaryByApi(pet, "EATING", 0, "petData", "[{\"name\":\"鸡胸肉\",\"type\":\"肉类\",\"value\":\"120\"}]");
        MainActivity main = openRecordTab();
        waitWithClock(() -> ((RecyclerView) recordView(main, R.id.rcy_pet_list)).getAdapter().getItemCount() == 1);
        recordView(main, R.id.iv_inspect).performClick();
        AIInspectActivity report = next(main, AIInspectActivity.class);
        // The first rating is waited on because the report fills in after the screen starts. The
        // others are read directly once it shows.
        assertShows(report, R.id.tv_jkbg_type, "正常");
        assertEquals("正常", text(report, R.id.tv_tzbg_type));
        assertEquals("正常", text(report, R.id.tv_ysbg_type));
        assertEquals("低", text(report, R.id.tv_tfjbl_type));
        assertEquals("正常", text(report, R.id.tv_zd_type));
        RecyclerView suggestions = report.findViewById(R.id.rcy_suggest);
        assertEquals(1, suggestions.getAdapter().getItemCount());
    }

    /**
     * Opens the record tab and taps the assistant entry. It returns the chat screen once it shows
     * its two opening rows with the welcome text, the state every caller starts from.
     */
    private static AIChatActivity openChat() {
        MainActivity main = openRecordTab();
        recordView(main, R.id.iv_ai).performClick();
        AIChatActivity chat = next(main, AIChatActivity.class);
        waitWithClock(() -> chatList(chat).getAdapter().getItemCount() == 2);
        assertEquals(WELCOME, content(chat, 1));
        return chat;
    }

    /** Asks a question and waits for the whole answer. */
    private static void ask(AIChatActivity chat, String question) {
        type(chat, R.id.edt_control_message, question);
        idle(1000);
        // The question takes the next free position and the answer the one after it. For example,
        // with 2 rows the question lands at 2 and the answer at 3, and the wait ends when the
        // count is 4 and row 3 is no longer "loading".
        int reply = chatList(chat).getAdapter().getItemCount() + 1;
        click(chat, R.id.tv_control_send);
        waitWithClock(() -> "发送".equals(text(chat, R.id.tv_control_send)) && chatList(chat).getAdapter().getItemCount() == reply + 1
                && !"loading".equals(content(chat, reply)));
    }

    /** The answer being written into the assistant's row after one question. */
    private static String reply(AIChatActivity chat) {
        // Reads the answer from the adapter item at position 3, not from a bound view, giving ""
        // while that item is absent.
        return String.valueOf(((com.bralalin.jc.adapter.AIChatListAdapter) chatList(chat).getAdapter()).get(3) == null ? ""
                : ((com.bralalin.jc.adapter.AIChatListAdapter) chatList(chat).getAdapter()).get(3).getContent());
    }

    /**
     * Lets wall-clock time pass while the looper has nothing to run; an interrupt is rethrown
     * unchecked.
     */
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    private static RecyclerView chatList(AIChatActivity chat) {
        return chat.findViewById(R.id.rcy_chat);
    }

    /**
     * Reads the visible text of the chat row bound at that position.
     */
    private static String content(AIChatActivity chat, int position) {
        return ((TextView) row(chatList(chat), position).findViewById(R.id.tv_content)).getText().toString();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Advances the main looper's clock by the given time, running every task due within it.
     */
    private static void idle(long millis) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** A conversation with one question and its answer, made through the backend. */
    private static void startChatByApi(String question) {
        // Calls the streaming reply endpoint with start true and an empty titleId; the tests then
        // count the result as one new conversation.
        call("api/v1/app/ai/reply/stream", "content", question, "start", true, "titleId", "", "type", "user");
    }

    /** The assistant's last answer as the backend keeps it in the newest conversation. */
    private static String lastReply() {
        // Title 0 is the newest conversation; the last message of its history is returned.
        String titleId = call("api/v1/app/ai/title/list").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        JsonArray messages = call("api/v1/app/ai/history", "titleId", titleId).getAsJsonArray();
        return messages.get(messages.size() - 1).getAsJsonObject().get("content").getAsString();
    }

    /** What the assistant would answer the same question in full. */
    private static String fullReply() {
        String titleId = call("api/v1/app/ai/title/list").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        JsonArray messages = call("api/v1/app/ai/history", "titleId", titleId).getAsJsonArray();
        // The second-to-last message is the question that led to the last answer.
        String question = messages.get(messages.size() - 2).getAsJsonObject().get("content").getAsString();
        // Asks it again as a new conversation, reads the complete answer, then deletes that newest
        // conversation so the backend's list is back to what it was.
        call("api/v1/app/ai/reply/stream", "content", question, "start", true, "titleId", "", "type", "user");
        String answer = lastReply();
        String newest = call("api/v1/app/ai/title/list").getAsJsonArray().get(0).getAsJsonObject().get("id").getAsString();
        call("api/v1/app/ai/del", "id", newest);
        return answer;
    }
}
