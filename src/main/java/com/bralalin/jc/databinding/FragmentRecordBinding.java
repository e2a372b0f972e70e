/*
 * Binds the views of the fragment_record layout: inflate parses the layout into a root view, and
 * bind finds thirty-one required child views under that root and wraps them with it in an
 * immutable set of fields. bind visits the IDs in a fixed order, saving each in id before the
 * lookup. The first null result leaves the labeled block, and the saved ID is reported through a
 * NullPointerException, so no partly filled binding is ever returned. The root is cast to
 * FrameLayout, and getRoot hands it back with that type.
 */
package com.bralalin.jc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralalin.jc.R;
import com.github.mikephil.charting.charts.LineChart;

public final class FragmentRecordBinding implements ViewBinding {
    /**
     * Root of the layout as a FrameLayout; it is private, with getRoot as the only accessor.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The four ImageView fields come first in declaration order, matching the first four arguments
     * of the constructor and the first four lookups in bind.
     */
    @NonNull
    public final ImageView addRecord;

    @NonNull
    public final ImageView ivAi;

    @NonNull
    public final ImageView ivInspect;

    @NonNull
    public final ImageView ivReport;

    @NonNull
    public final LinearLayout line;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final LinearLayout llDiary;

    @NonNull
    public final LinearLayout llNoPet;

    @NonNull
    public final TextView petSeven;

    @NonNull
    public final TextView petThirty;

    @NonNull
    public final RecyclerView rcyDaily;

    @NonNull
    public final RecyclerView rcyPetList;

    @NonNull
    public final LinearLayout record;

    /**
     * Seven RelativeLayout fields named rlDayOne to rlDaySeven, declared alphabetically (Five,
     * Four, One, Seven, Six, Three, Two), so their order does not follow the number words.
     */
    @NonNull
    public final RelativeLayout rlDayFive;

    @NonNull
    public final RelativeLayout rlDayFour;

    @NonNull
    public final RelativeLayout rlDayOne;

    @NonNull
    public final RelativeLayout rlDaySeven;

    @NonNull
    public final RelativeLayout rlDaySix;

    @NonNull
    public final RelativeLayout rlDayThree;

    @NonNull
    public final RelativeLayout rlDayTwo;

    @NonNull
    public final RelativeLayout rlEmpty;

    @NonNull
    public final RelativeLayout rlPetRecord;

    @NonNull
    public final TextView tvAddPet;

    /**
     * The tvDay* TextView fields pair by name with the rlDay* fields above. Each is bound
     * separately, and one missing does not cause its partner to be skipped.
     */
    @NonNull
    public final TextView tvDayFive;

    @NonNull
    public final TextView tvDayFour;

    @NonNull
    public final TextView tvDayOne;

    @NonNull
    public final TextView tvDaySeven;

    @NonNull
    public final TextView tvDaySix;

    @NonNull
    public final TextView tvDayThree;

    @NonNull
    public final TextView tvDayTwo;

    /**
     * Chart view from the MPAndroidChart library. bind accepts it only if the view under
     * weight_line can be assigned to LineChart.
     */
    @NonNull
    public final LineChart weightLine;

    /**
     * Private so that only bind can create a binding. Parameter order is alphabetical by ID name,
     * as in bind, and each value goes into the field of the same name.
     */
    private FragmentRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView addRecord,
            @NonNull ImageView ivAi, @NonNull ImageView ivInspect, @NonNull ImageView ivReport,
            @NonNull LinearLayout line, @NonNull LinearLayout llDate, @NonNull LinearLayout llDiary,
            @NonNull LinearLayout llNoPet, @NonNull TextView petSeven,
            @NonNull TextView petThirty, @NonNull RecyclerView rcyDaily,
            @NonNull RecyclerView rcyPetList, @NonNull LinearLayout record,
            @NonNull RelativeLayout rlDayFive, @NonNull RelativeLayout rlDayFour,
            @NonNull RelativeLayout rlDayOne, @NonNull RelativeLayout rlDaySeven,
            @NonNull RelativeLayout rlDaySix, @NonNull RelativeLayout rlDayThree,
            @NonNull RelativeLayout rlDayTwo, @NonNull RelativeLayout rlEmpty,
            @NonNull RelativeLayout rlPetRecord, @NonNull TextView tvAddPet,
            @NonNull TextView tvDayFive, @NonNull TextView tvDayFour, @NonNull TextView tvDayOne,
            @NonNull TextView tvDaySeven, @NonNull TextView tvDaySix,
            @NonNull TextView tvDayThree, @NonNull TextView tvDayTwo,
            @NonNull LineChart weightLine) {
        this.rootView = rootView;
        this.addRecord = addRecord;
        this.ivAi = ivAi;
        this.ivInspect = ivInspect;
        this.ivReport = ivReport;
        this.line = line;
        this.llDate = llDate;
        this.llDiary = llDiary;
        this.llNoPet = llNoPet;
        this.petSeven = petSeven;
        this.petThirty = petThirty;
        this.rcyDaily = rcyDaily;
        this.rcyPetList = rcyPetList;
        this.record = record;
        this.rlDayFive = rlDayFive;
        this.rlDayFour = rlDayFour;
        this.rlDayOne = rlDayOne;
        this.rlDaySeven = rlDaySeven;
        this.rlDaySix = rlDaySix;
        this.rlDayThree = rlDayThree;
        this.rlDayTwo = rlDayTwo;
        this.rlEmpty = rlEmpty;
        this.rlPetRecord = rlPetRecord;
        this.tvAddPet = tvAddPet;
        this.tvDayFive = tvDayFive;
        this.tvDayFour = tvDayFour;
        this.tvDayOne = tvDayOne;
        this.tvDaySeven = tvDaySeven;
        this.tvDaySix = tvDaySix;
        this.tvDayThree = tvDayThree;
        this.tvDayTwo = tvDayTwo;
        this.weightLine = weightLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The return type is narrowed from View to FrameLayout, so callers need no cast to use
        // FrameLayout methods.
        return rootView;
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
        // parent-derived layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always left to the code below rather than to the inflater. The returned
        // root is then the layout's own top view, whatever the parent, and that is the view bind
        // expects.
        View root = inflater.inflate(R.layout.fragment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block stands in for a chain of nested ifs. Every null result jumps past the
        // constructor call to the code that builds the error message.
        missingId: {
            // Each step assigns id before the lookup, so a failure at any of the thirty-one steps
            // leaves id naming exactly that view.
            id = R.id.add_record;
            ImageView addRecord = ViewBindings.findChildViewById(rootView, id);
            if (addRecord == null) {
                break missingId;
            }

            id = R.id.iv_ai;
            ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
            if (ivAi == null) {
                break missingId;
            }

            id = R.id.iv_inspect;
            ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
            if (ivInspect == null) {
                break missingId;
            }

            id = R.id.iv_report;
            ImageView ivReport = ViewBindings.findChildViewById(rootView, id);
            if (ivReport == null) {
                break missingId;
            }

            id = R.id.line;
            LinearLayout line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.ll_diary;
            LinearLayout llDiary = ViewBindings.findChildViewById(rootView, id);
            if (llDiary == null) {
                break missingId;
            }

            id = R.id.ll_no_pet;
            LinearLayout llNoPet = ViewBindings.findChildViewById(rootView, id);
            if (llNoPet == null) {
                break missingId;
            }

            // pet_seven and pet_thirty are plain TextViews here. Any click or selection behaviour
            // for them lives outside this binding.
            id = R.id.pet_seven;
            TextView petSeven = ViewBindings.findChildViewById(rootView, id);
            if (petSeven == null) {
                break missingId;
            }

            id = R.id.pet_thirty;
            TextView petThirty = ViewBindings.findChildViewById(rootView, id);
            if (petThirty == null) {
                break missingId;
            }

            id = R.id.rcy_daily;
            RecyclerView rcyDaily = ViewBindings.findChildViewById(rootView, id);
            if (rcyDaily == null) {
                break missingId;
            }

            id = R.id.rcy_pet_list;
            RecyclerView rcyPetList = ViewBindings.findChildViewById(rootView, id);
            if (rcyPetList == null) {
                break missingId;
            }

            id = R.id.record;
            LinearLayout record = ViewBindings.findChildViewById(rootView, id);
            if (record == null) {
                break missingId;
            }

            // The rl_day_* IDs are checked in alphabetical order of their word suffix. If
            // rl_day_four and rl_day_one are both missing, rl_day_four is the one reported, since
            // it is checked first.
            id = R.id.rl_day_five;
            RelativeLayout rlDayFive = ViewBindings.findChildViewById(rootView, id);
            if (rlDayFive == null) {
                break missingId;
            }

            id = R.id.rl_day_four;
            RelativeLayout rlDayFour = ViewBindings.findChildViewById(rootView, id);
            if (rlDayFour == null) {
                break missingId;
            }

            id = R.id.rl_day_one;
            RelativeLayout rlDayOne = ViewBindings.findChildViewById(rootView, id);
            if (rlDayOne == null) {
                break missingId;
            }

            id = R.id.rl_day_seven;
            RelativeLayout rlDaySeven = ViewBindings.findChildViewById(rootView, id);
            if (rlDaySeven == null) {
                break missingId;
            }

            id = R.id.rl_day_six;
            RelativeLayout rlDaySix = ViewBindings.findChildViewById(rootView, id);
            if (rlDaySix == null) {
                break missingId;
            }

            id = R.id.rl_day_three;
            RelativeLayout rlDayThree = ViewBindings.findChildViewById(rootView, id);
            if (rlDayThree == null) {
                break missingId;
            }

            id = R.id.rl_day_two;
            RelativeLayout rlDayTwo = ViewBindings.findChildViewById(rootView, id);
            if (rlDayTwo == null) {
                break missingId;
            }

            id = R.id.rl_empty;
            RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
            if (rlEmpty == null) {
                break missingId;
            }

            id = R.id.rl_pet_record;
            RelativeLayout rlPetRecord = ViewBindings.findChildViewById(rootView, id);
            if (rlPetRecord == null) {
                break missingId;
            }

            id = R.id.tv_add_pet;
            TextView tvAddPet = ViewBindings.findChildViewById(rootView, id);
            if (tvAddPet == null) {
                break missingId;
            }

            id = R.id.tv_day_five;
            TextView tvDayFive = ViewBindings.findChildViewById(rootView, id);
            if (tvDayFive == null) {
                break missingId;
            }

            id = R.id.tv_day_four;
            TextView tvDayFour = ViewBindings.findChildViewById(rootView, id);
            if (tvDayFour == null) {
                break missingId;
            }

            id = R.id.tv_day_one;
            TextView tvDayOne = ViewBindings.findChildViewById(rootView, id);
            if (tvDayOne == null) {
                break missingId;
            }

            id = R.id.tv_day_seven;
            TextView tvDaySeven = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySeven == null) {
                break missingId;
            }

            id = R.id.tv_day_six;
            TextView tvDaySix = ViewBindings.findChildViewById(rootView, id);
            if (tvDaySix == null) {
                break missingId;
            }

            id = R.id.tv_day_three;
            TextView tvDayThree = ViewBindings.findChildViewById(rootView, id);
            if (tvDayThree == null) {
                break missingId;
            }

            id = R.id.tv_day_two;
            TextView tvDayTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvDayTwo == null) {
                break missingId;
            }

            // Final lookup. If every earlier view exists but weight_line does not, thirty views
            // have been found, yet the method still throws, naming R.id.weight_line.
            id = R.id.weight_line;
            LineChart weightLine = ViewBindings.findChildViewById(rootView, id);
            if (weightLine == null) {
                break missingId;
            }

            // Runs only when all thirty-one lookups succeeded. The FrameLayout cast throws
            // ClassCastException if bind was given a root of another type.
            return new FragmentRecordBinding((FrameLayout) rootView, addRecord, ivAi, ivInspect,
                    ivReport, line, llDate, llDiary, llNoPet, petSeven, petThirty, rcyDaily,
                    rcyPetList, record, rlDayFive, rlDayFour, rlDayOne, rlDaySeven, rlDaySix,
                    rlDayThree, rlDayTwo, rlEmpty, rlPetRecord, tvAddPet, tvDayFive, tvDayFour,
                    tvDayOne, tvDaySeven, tvDaySix, tvDayThree, tvDayTwo, weightLine);
        }
        // The numeric ID saved at the failed step is converted to its package:type/entry resource
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
