package com.evdatia.hkgt_app.modal;

/**
 * One svadhyaya reading of the user's history.
 */
public class SvadhyayaHistoryModal {

    private String bookName;
    private String svadhyayaOnDate;
    private String cantoNo;
    private String readingTime;
    private String imgUrl;

    public String getBookName() {
        return bookName;
    }

    public String getSvadhyayaOnDate() {
        return svadhyayaOnDate;
    }

    public String getCantoNo() {
        return cantoNo;
    }

    public String getReadingTime() {
        return readingTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
