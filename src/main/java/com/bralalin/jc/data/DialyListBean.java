/*
 * Mutable record of one entry's values (day type, food name and type, appetite, pet data, picture,
 * weight, note, times and content), carried as strings beside an int id, on top of whatever
 * BaseBean supplies. Each getter returns its field as stored, and each setter overwrites it with
 * no checks, parsing or conversion between fields.
 */
package com.bralalin.jc.data;

public class DialyListBean extends BaseBean {
    private String dayType;
    private String foodName;
    private String foodType;
    /**
     * Primitive int, so an instance never given setId reports 0 rather than null, unlike every
     * other field here.
     */
    private int id;
    private String note;
    private String petAppetite;
    private String petData;
    private String petId;
    private String petPic;
    /**
     * Weight is kept as text; callers wanting a number must parse it, and a null or non-numeric
     * value passes through unchecked.
     */
    private String petWeight;
    private String time;
    /**
     * time and recodeTime are independent fields; setting one never changes the other.
     */
    private String recodeTime;
    private String content;

    public String getDayType() {
        return dayType;
    }

    public void setDayType(String dayType) {
        this.dayType = dayType;
    }

    public String getFoodName() {
        return foodName;
    }

    public void setFoodName(String foodName) {
        this.foodName = foodName;
    }

    public String getFoodType() {
        return foodType;
    }

    public void setFoodType(String foodType) {
        this.foodType = foodType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPetAppetite() {
        return petAppetite;
    }

    public void setPetAppetite(String petAppetite) {
        this.petAppetite = petAppetite;
    }

    public String getPetData() {
        return petData;
    }

    public void setPetData(String petData) {
        this.petData = petData;
    }

    public String getPetId() {
        return petId;
    }

    public void setPetId(String petId) {
        this.petId = petId;
    }

    public String getPetPic() {
        return petPic;
    }

    public void setPetPic(String petPic) {
        this.petPic = petPic;
    }

    public String getPetWeight() {
        return petWeight;
    }

    public void setPetWeight(String petWeight) {
        this.petWeight = petWeight;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRecodeTime() {
        return recodeTime;
    }

    public void setRecodeTime(String recodeTime) {
        this.recodeTime = recodeTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
