/*
 * Carries the eight values of one reading submission (user id, book code, chapter, verse range,
 * reading time, date and finished flag), all as strings. They are filled through the constructor
 * and can then be read or replaced one by one through getter and setter pairs.
 */
package com.evdatia.hkgt_app.modal;

public class SubmitSvadhyayatPostparams{

    private String usrId;
    private String bookCode;
    private String chapterNo;
    /**
     * A String rather than a boolean, so whatever text the caller supplies is kept unchanged;
     * nothing here checks its form.
     */
    private String isBookFinished;
    private String FromVerse;
    private String toVerse;
    private String readingTime;
    private String svadhyayaOnDate;

    /**
     * Every parameter is a String, so passing two arguments in swapped order (for example toVerse
     * before fromVerse) still compiles and stores the wrong values.
     */
    public SubmitSvadhyayatPostparams(String usrId, String bookCode, String chapterNo, String isBookFinished,
                                      String fromVerse, String toVerse, String readingTime, String svadhyayaOnDate) {
        this.usrId = usrId;
        this.bookCode = bookCode;
        this.chapterNo = chapterNo;
        this.isBookFinished = isBookFinished;
        // This works without "this." only because the field FromVerse differs in case from the
        // parameter fromVerse; making the two names equal would turn this into a self-assignment.
        FromVerse = fromVerse;
        this.toVerse = toVerse;
        this.readingTime = readingTime;
        this.svadhyayaOnDate = svadhyayaOnDate;
    }

    public String getUsrId() {
        return usrId;
    }

    public void setUsrId(String usrId) {
        this.usrId = usrId;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getChapterNo() {
        return chapterNo;
    }

    public void setChapterNo(String chapterNo) {
        this.chapterNo = chapterNo;
    }

    public String getIsBookFinished() {
        return isBookFinished;
    }

    public void setIsBookFinished(String isBookFinished) {
        this.isBookFinished = isBookFinished;
    }

    public String getFromVerse() {
        return FromVerse;
    }

    public void setFromVerse(String fromVerse) {
        FromVerse = fromVerse;
    }

    public String getToVerse() {
        return toVerse;
    }

    public void setToVerse(String toVerse) {
        this.toVerse = toVerse;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getSvadhyayaOnDate() {
        return svadhyayaOnDate;
    }

    public void setSvadhyayaOnDate(String svadhyayaOnDate) {
        this.svadhyayaOnDate = svadhyayaOnDate;
    }
}
