package com.bralalin.jc.widget;

import android.content.Context;

import com.bralalin.jc.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * "Add a record" menu of the record tab (deworming, vaccine, wash, eating, weight: qc_add,
 * ym_add, wash_add, eat_add, weight_add in pop_pet_add). It only holds the layout; RecordFragment
 * places it by the add button and sets the clicks on the content view.
 */
public class AddPetPop extends BasePopupWindow {

    public AddPetPop(Context context) {
        super(context);
        setContentView(R.layout.pop_pet_add);
    }
}
