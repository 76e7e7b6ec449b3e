/*
 * Holds a page number, page size and search term for a directory request, fixed at construction.
 */
package com.evdatia.hkgt_app.modal;

public class UserDirectoryPostparams {

    /**
     * Unlike pagePerCount this is an int, so it cannot be null and defaults to 0.
     */
    private int pageNumber;
    private String pagePerCount;
    private String searchBy;

    public UserDirectoryPostparams(int pageNumber, String pagePerCount, String searchBy) {
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
        this.searchBy = searchBy;
    }
}
