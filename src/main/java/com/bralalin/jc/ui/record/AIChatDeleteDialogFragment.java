package com.bralalin.jc.ui.record;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.ConfirmDialogFragment;

/**
 * Asks before a past AI conversation is deleted; the host deletes it on true.
 */
public class AIChatDeleteDialogFragment extends ConfirmDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_ai_chat_delet;
    }
}
