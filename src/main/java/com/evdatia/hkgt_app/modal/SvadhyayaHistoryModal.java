/*
 * Holds one history row as five Strings with plain getters and setters and no logic.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One svadhyaya reading of the user's history.
 */
public class SvadhyayaHistoryModal {

    private String bookName;
    /**
     * svadhyayaOnDate is unparsed text, like the String date sent in
     * DevoteeSvadhyayaHistoryPostParams; nothing here checks its format.
     */
    private String svadhyayaOnDate;
    private String cantoNo;
    /**
     * readingTime is text with no unit attached; nothing here converts it to a number.
     */
    private String readingTime;
    /**
     * imgUrl, bookName and cantoNo share names with ChooseBookListModal fields, but the two
     * classes are unrelated and nothing here converts one into the other.
     */
    private String imgUrl;

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getSvadhyayaOnDate() {
        return svadhyayaOnDate;
    }

    public void setSvadhyayaOnDate(String svadhyayaOnDate) {
        this.svadhyayaOnDate = svadhyayaOnDate;
    }

    public String getCantoNo() {
        return cantoNo;
    }

    public void setCantoNo(String cantoNo) {
        this.cantoNo = cantoNo;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(String readingTime) {
        this.readingTime = readingTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
