package com.bralalin.jc.widget;

import com.bralalin.jc.R;
import com.bralalin.jc.ui.inspect.ReportQuesDialogFragment;

/**
 * Full-screen form for feedback on the AI assistant: the report-question form (a message and a
 * phone number, handed to MessageListener) in its own layout.
 */
public class AIReportDialogFragment extends ReportQuesDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_ai_report;
    }
}
