package com.bralalin.jc.ui.my;

import com.bralalin.jc.R;
import com.bralalin.jc.widget.ConfirmDialogFragment;

/**
 * Asks before an address is deleted; the host deletes it on true.
 */
public class AddressDeleteDialogFragment extends ConfirmDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_address_delet;
    }
}
