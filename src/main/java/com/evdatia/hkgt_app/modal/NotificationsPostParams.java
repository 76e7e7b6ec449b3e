/*
 * Request body for one page of notifications: an int page number, a page size held as a string,
 * and a module name, all set once in the constructor.
 */
package com.evdatia.hkgt_app.modal;

public class NotificationsPostParams {
    private int pageNumber;
    private String pagePerCount;
    private String module;

    public NotificationsPostParams(int pageNumber, String pagePerCount, String module) {
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
        this.module = module;
    }
}
