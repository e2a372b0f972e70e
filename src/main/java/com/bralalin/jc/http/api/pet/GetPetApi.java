/*
 * Describes the request for one pet's details, keyed by a pet id set through a chainable setter.
 * The nested Bean holds the pet's profile values. Every value in Bean is a String except petSet,
 * an int flag that tells whether the pet's details have been set.
 */
package com.bralalin.jc.http.api.pet;

import com.hjq.http.config.IRequestApi;

/**
 * GetPetApi  宠物详情
 */
public final class GetPetApi implements IRequestApi {

    @Override
    public String getApi() {
        return "api/v1/app/pet/view";
    }

    /**
     * Returns this so the request can be built in one expression. The pet id is the only value the
     * request carries.
     */
    public GetPetApi setPetId(String petId) {
        this.petId = petId;
        return this;
    }

    private String petId;

    /**
     * Holds the profile with one getter and one setter per field. Values such as sex, sickness and
     * vaccine status are strings here, so any check on them must compare strings, not numbers.
     */
    public static final class Bean{

        public int getPetSet() {
            return petSet;
        }

        public void setPetSet(int petSet) {
            this.petSet = petSet;
        }
        /**
         * 宠物是否设置过， 0 没有设置，0000-00-00，1.已经设置，有年月日
         */
        private int petSet;
        /**
         * Age and weight are held as text, so any arithmetic or comparison on them needs parsing
         * first.
         */
        private String petAge;
        private String userId;
        private String petAppetite;
        private String petBirthday;
        private String petName;
        private String petPic;
        private String petSex;
        private String petSick;
        private String petType;
        private String petVaccine;
        private String petVariety;
        private String petWeight;

        public String getPetAge() {
            return petAge;
        }

        public void setPetAge(String petAge) {
            this.petAge = petAge;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getPetAppetite() {
            return petAppetite;
        }

        public void setPetAppetite(String petAppetite) {
            this.petAppetite = petAppetite;
        }

        public String getPetBirthday() {
            return petBirthday;
        }

        public void setPetBirthday(String petBirthday) {
            this.petBirthday = petBirthday;
        }

        public String getPetName() {
            return petName;
        }

        public void setPetName(String petName) {
            this.petName = petName;
        }

        public String getPetPic() {
            return petPic;
        }

        public void setPetPic(String petPic) {
            this.petPic = petPic;
        }

        public String getPetSex() {
            return petSex;
        }

        public void setPetSex(String petSex) {
            this.petSex = petSex;
        }

        public String getPetSick() {
            return petSick;
        }

        public void setPetSick(String petSick) {
            this.petSick = petSick;
        }

        public String getPetType() {
            return petType;
        }

        public void setPetType(String petType) {
            this.petType = petType;
        }

        public String getPetVaccine() {
            return petVaccine;
        }

        public void setPetVaccine(String petVaccine) {
            this.petVaccine = petVaccine;
        }

        public String getPetVariety() {
            return petVariety;
        }

        public void setPetVariety(String petVariety) {
            this.petVariety = petVariety;
        }

        public String getPetWeight() {
            return petWeight;
        }

        public void setPetWeight(String petWeight) {
            this.petWeight = petWeight;
        }
    }
}
