/*
 * Holds one cell of an hour-based calendar view as plain strings: the cell's date, weekday, hour,
 * full date and a visibility flag. It also holds two parallel event slots suffixed One and Two and
 * a moreThenTwo string. Each field starts null and changes only through its setter, and no field
 * is derived from another.
 */
package com.evdatia.hkgt_app.modal;

public class CalenderViewHoursModal {
    private String dates;
    /**
     * dates, weekOfDay and fullDate are three independent strings; updating dates does not refresh
     * the other two.
     */
    private String weekOfDay;
    private String hours;
    private String descriptionOne,descriptionTwo,eventDateTimeOne,eventDateTimeTwo,titleTwo;
    /**
     * Unlike CalendarHoursModal, this class has a single eventCounts field, and it has no eventId.
     */
    private String eventCounts,titleOne,refTypeOne,refTypeTwo,moreThenTwo;
    /**
     * isVisible is a String, not a boolean, so readers compare its text; an unset flag reads as
     * null rather than false.
     */
    private String refIdOne, refIdTwo,isVisible,fullDate,masterCalCodeTwo,masterCalCodeOne;

    public String getWeekOfDay() {
        return weekOfDay;
    }

    public void setWeekOfDay(String weekOfDay) {
        this.weekOfDay = weekOfDay;
    }

    public String getDates() {
        return dates;
    }

    public String getHours() {
        return hours;
    }

    /**
     * The hour value is one string named hours. Unlike CalendarHoursModal, no separate AM/PM copy
     * is kept beside it.
     */
    public void setHours(String hours) {
        this.hours = hours;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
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

    public String getTitleTwo() {
        return titleTwo;
    }

    public void setTitleTwo(String titleTwo) {
        this.titleTwo = titleTwo;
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

    /**
     * moreThenTwo is free text rather than a count or flag type, so its meaning depends entirely
     * on what the writer stores.
     */
    public String getMoreThenTwo() {
        return moreThenTwo;
    }

    public void setMoreThenTwo(String moreThenTwo) {
        this.moreThenTwo = moreThenTwo;
    }

    /**
     * refIdOne pairs with the other One fields; nothing here stops it being set without a matching
     * title or ref type.
     */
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

}
