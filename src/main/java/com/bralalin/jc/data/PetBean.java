package com.bralalin.jc.data;

import java.io.Serializable;

/**
 * 我的宠物列表的一只宠物。Serializable, since the current pet is handed to the record screens in
 * an Intent. petSex: MALE, FEMALE or UNKNOW; age and weight are display text.
 */
public class PetBean implements Serializable {
    private String id;
    private String petName;
    private String petPic;
    private String petAge;
    private String petSex;
    private String petWeight;

    public String getId() {
        return id;
    }

    public String getPetName() {
        return petName;
    }

    public String getPetPic() {
        return petPic;
    }

    public String getPetAge() {
        return petAge;
    }

    public String getPetSex() {
        return petSex;
    }

    public String getPetWeight() {
        return petWeight;
    }
}
