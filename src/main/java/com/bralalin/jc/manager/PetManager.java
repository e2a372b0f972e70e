package com.bralalin.jc.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.bralalin.jc.Constant;
import com.bralalin.jc.data.PetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前账号的宠物列表和选中的宠物。The selected pet's id is kept in the preferences, so the
 * choice survives a restart once the list is loaded again.
 */
public class PetManager {

    private static final String KEY_SELECTED_PET_ID = "selected_pet_id";

    private static PetManager instance;

    private final List<PetBean> mPetList = new ArrayList<>();
    private PetBean mSelectedPet;
    private String mSelectedPetId;
    private SharedPreferences mPreferences;

    private PetManager() {
    }

    /**
     * Called once by APP; reads the selected pet id saved by an earlier run.
     */
    public static void init(Context context) {
        PetManager manager = getInstance();
        manager.mPreferences = context.getApplicationContext()
                .getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
        manager.mPetList.clear();
        manager.mSelectedPet = null;
        manager.mSelectedPetId = manager.mPreferences.getString(KEY_SELECTED_PET_ID, null);
    }

    public static synchronized PetManager getInstance() {
        if (instance == null) {
            instance = new PetManager();
        }
        return instance;
    }

    /**
     * Replaces the list. The selected pet stays selected (by id) when it is in the new list;
     * otherwise the first pet becomes selected, or none for an empty list.
     */
    public void setPetList(List<PetBean> petList) {
        mPetList.clear();
        if (petList != null) {
            mPetList.addAll(petList);
        }
        PetBean selected = findById(mSelectedPetId);
        if (selected == null && !mPetList.isEmpty()) {
            selected = mPetList.get(0);
        }
        select(selected);
    }

    /**
     * A copy of the list, so callers cannot change it.
     */
    public List<PetBean> getPetList() {
        return new ArrayList<>(mPetList);
    }

    public boolean hasPets() {
        return !mPetList.isEmpty();
    }

    /**
     * The selected pet, or null when there are no pets.
     */
    public PetBean getSelectedPet() {
        return mSelectedPet;
    }

    /**
     * Position of the selected pet in getPetList(), or -1 when none is selected.
     */
    public int getSelectedPetIndex() {
        if (mSelectedPet == null) {
            return -1;
        }
        for (int i = 0; i < mPetList.size(); i++) {
            if (sameId(mPetList.get(i), mSelectedPet.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Selects a pet. The list's own entry with the same id is used when there is one.
     */
    public void setSelectedPet(PetBean petBean) {
        PetBean inList = petBean == null ? null : findById(petBean.getId());
        select(inList != null ? inList : petBean);
    }

    /**
     * Removes the pet with this id. If it was selected, the first remaining pet becomes selected.
     */
    public void removePetById(String petId) {
        if (petId == null) {
            return;
        }
        boolean wasSelected = mSelectedPet != null && petId.equals(mSelectedPet.getId());
        for (int i = mPetList.size() - 1; i >= 0; i--) {
            if (sameId(mPetList.get(i), petId)) {
                mPetList.remove(i);
            }
        }
        if (wasSelected) {
            select(mPetList.isEmpty() ? null : mPetList.get(0));
        }
    }

    private void select(PetBean petBean) {
        mSelectedPet = petBean;
        // With no pet, the saved id is kept: an empty list (e.g. after logging out) does not
        // forget which pet the user chose.
        if (petBean != null) {
            mSelectedPetId = petBean.getId();
            if (mPreferences != null) {
                mPreferences.edit().putString(KEY_SELECTED_PET_ID, mSelectedPetId).apply();
            }
        }
    }

    private PetBean findById(String petId) {
        if (petId == null) {
            return null;
        }
        for (PetBean pet : mPetList) {
            if (sameId(pet, petId)) {
                return pet;
            }
        }
        return null;
    }

    private static boolean sameId(PetBean pet, String petId) {
        return pet != null && petId != null && petId.equals(pet.getId());
    }
}
