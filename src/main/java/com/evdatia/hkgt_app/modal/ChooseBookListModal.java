/*
 * Holds one book choice as five Strings, each with a plain getter and setter and no checks.
 */
package com.evdatia.hkgt_app.modal;

/**
 * One book of the svadhyaya book picker.
 */
public class ChooseBookListModal {

    /**
     * imgUrl is link text, unlike DashboardModel.imgUrl, which holds a Drawable.
     */
    private String imgUrl;
    /**
     * bookCode, bookLabel and bookName are independent; setting one never updates the others.
     */
    private String bookCode;
    private String bookLabel;
    private String bookName;
    /**
     * cantoNo is text, not a number, so in a plain string sort "10" comes before "2".
     */
    private String cantoNo;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getBookCode() {
        return bookCode;
    }

    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }

    public String getBookLabel() {
        return bookLabel;
    }

    public void setBookLabel(String bookLabel) {
        this.bookLabel = bookLabel;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getCantoNo() {
        return cantoNo;
    }

    public void setCantoNo(String cantoNo) {
        this.cantoNo = cantoNo;
    }
}
