/*
 * Holds one row of reading history (book, category number, chapter and three forms of reading
 * time) as strings. It has only the default constructor, so every field stays null until its
 * setter is called.
 */
package com.evdatia.hkgt_app.modal;

public class SvadhyayaReportHistoryModal {

    private String readingTime;
    private String bookName;
    private String catno;
    private String chapterNo;
    private String shortName;
    /**
     * The percent and minutes values are kept apart from readingTime; nothing in this class
     * derives one from another, so each must be set on its own.
     */
    private String readingTimePerecent;
    private String readingTimeMins;

    public String getReadingTimeMins() {
        return readingTimeMins;
    }

    public void setReadingTimeMins(String readingTimeMins) {
        this.readingTimeMins = readingTimeMins;
    }

    /**
     * Callers must use the accessor names exactly as spelled here.
     */
    public String getReadingTimePerecent() {
        return readingTimePerecent;
    }

    public void setReadingTimePerecent(String readingTimePerecent) {
        this.readingTimePerecent = readingTimePerecent;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCatno() {
        return catno;
    }

    public void setCatno(String catno) {
        this.catno = catno;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }
}
