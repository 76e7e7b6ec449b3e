/*
 * Holds one calendar cell as plain strings: its date, full date and a visibility flag, two
 * parallel event slots suffixed One and Two, an event count and a moreThenTwo string. Every
 * accessor is a plain get or set, so any consistency between the fields is up to the code that
 * fills them.
 */
package com.evdatia.hkgt_app.modal;

public class CalenderViewModal {


    /**
     * The explicit null initializers match Java's default for object fields, so dates, isVisible
     * and fullDate, which have none, also start null.
     */
    private String descriptionOne=null;
    private String descriptionTwo=null;
    private String dates;
    private String eventDateTimeOne=null;
    private String eventDateTimeTwo=null;
    /**
     * eventCounts is a String, so a count must be formatted before it is stored and parsed back by
     * the reader; null means it was never set.
     */
    private String eventCounts = null;
    /**
     * Both master calendar codes are declared on one line, but they are separate fields with their
     * own setters.
     */
    private String masterCalCodeOne=null, masterCalCodeTwo=null;
    private String titleOne = null;
    private String titleTwo = null;
    private String moreThenTwo=null;
    private String refTypeOne = null;
    private String refTypeTwo=null;
    private String refIdOne = null;
    private String refIdTwo=null;
    /**
     * isVisible is text rather than a boolean, so readers that test it must handle null as well as
     * whatever strings the writer uses.
     */
    private String isVisible;
    private String fullDate;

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

    public String getEventCounts() {
        return eventCounts;
    }

    public void setEventCounts(String eventCounts) {
        this.eventCounts = eventCounts;
    }

    public String getMoreThenTwo() {
        return moreThenTwo;
    }

    public void setMoreThenTwo(String moreThenTwo) {
        this.moreThenTwo = moreThenTwo;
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

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public String getDates() {
        return dates;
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

    /**
     * refIdOne and refIdTwo are declared last but belong with the other One and Two fields; each
     * pair is filled independently.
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
}
