package com.bralalin.jc.ui.my;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.ConfirmDialogFragment;

/**
 * Asks before the customer-service chat history is cleared; the host clears it on true.
 */
public class ChatHistoryDeleteDialogFragment extends ConfirmDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_chat_history_delet;
    }
}
