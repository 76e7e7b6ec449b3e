/*
 * Holds one hour row of a calendar view as plain strings. Fields suffixed One and Two hold two
 * parallel sets of title, description, date-time, reference type, reference id and master calendar
 * code, alongside the row's date, hour, counts and a moreThenTwo string. Every field starts null
 * and changes only through its own setter. No setter derives or checks any other field, so the
 * caller keeps the One and Two groups consistent.
 */
package com.evdatia.hkgt_app.modal;

public class CalendarHoursModal {
    private String dates;
    private String hour;
    /**
     * The One and Two groups mirror each other field for field; filling a title without its
     * matching date-time or ref id leaves the pair half set, since nothing ties them together.
     */
    private String descriptionOne,descriptionTwo,eventDateTimeOne,eventDateTimeTwo,titleTwo;
    /**
     * eventsCounts and eventCounts are two distinct fields with separate accessors; setting one
     * never updates the other, so a reader sees a value only through the one the writer set.
     */
    private String eventId, eventsCounts,titleOne,eventCounts,refTypeOne,refTypeTwo,moreThenTwo,hourWithAMPM,masterCalCodeTwo,masterCalCodeOne;
    private String refIdOne, refIdTwo;

    /**
     * hourWithAMPM is stored on its own and is not computed from hour, so changing one leaves the
     * other as it was.
     */
    public String getHourWithAMPM() {
        return hourWithAMPM;
    }

    public void setHourWithAMPM(String hourWithAMPM) {
        this.hourWithAMPM = hourWithAMPM;
    }

    public String getMasterCalCodeOne() {
        return masterCalCodeOne;
    }

    public void setMasterCalCodeOne(String masterCalCodeOne) {
        this.masterCalCodeOne = masterCalCodeOne;
    }

    public String getMasterCalCodeTwo() {
        return masterCalCodeTwo;
    }

    public void setMasterCalCodeTwo(String masterCalCodeTwo) {
        this.masterCalCodeTwo = masterCalCodeTwo;
    }

    public String getEventCounts() {
        return eventCounts;
    }

    public void setEventCounts(String eventCounts) {
        this.eventCounts = eventCounts;
    }

    public String getTitleOne() {
        return titleOne;
    }

    public void setTitleOne(String titleOne) {
        this.titleOne = titleOne;
    }

    public String getRefTypeOne() {
        return refTypeOne;
    }

    public void setRefTypeOne(String refTypeOne) {
        this.refTypeOne = refTypeOne;
    }

    public String getRefTypeTwo() {
        return refTypeTwo;
    }

    public void setRefTypeTwo(String refTypeTwo) {
        this.refTypeTwo = refTypeTwo;
    }

    public String getMoreThenTwo() {
        return moreThenTwo;
    }

    public void setMoreThenTwo(String moreThenTwo) {
        this.moreThenTwo = moreThenTwo;
    }

    public String getRefIdOne() {
        return refIdOne;
    }

    public void setRefIdOne(String refIdOne) {
        this.refIdOne = refIdOne;
    }

    public String getRefIdTwo() {
        return refIdTwo;
    }

    public void setRefIdTwo(String refIdTwo) {
        this.refIdTwo = refIdTwo;
    }

    public String getEventDateTimeOne() {
        return eventDateTimeOne;
    }

    public void setEventDateTimeOne(String eventDateTimeOne) {
        this.eventDateTimeOne = eventDateTimeOne;
    }

    public String getEventDateTimeTwo() {
        return eventDateTimeTwo;
    }

    public void setEventDateTimeTwo(String eventDateTimeTwo) {
        this.eventDateTimeTwo = eventDateTimeTwo;
    }

    public String getDescriptionOne() {
        return descriptionOne;
    }

    public void setDescriptionOne(String descriptionOne) {
        this.descriptionOne = descriptionOne;
    }

    public String getDescriptionTwo() {
        return descriptionTwo;
    }

    public void setDescriptionTwo(String descriptionTwo) {
        this.descriptionTwo = descriptionTwo;
    }

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
    }

    public String getEventsCounts() {
        return eventsCounts;
    }

    public void setEventsCounts(String eventsCounts) {
        this.eventsCounts = eventsCounts;
    }

    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    /**
     * eventId has no One or Two counterpart, so it holds a single value for the whole row.
     */
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
}
