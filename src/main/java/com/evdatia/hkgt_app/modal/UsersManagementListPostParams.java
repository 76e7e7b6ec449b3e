/*
 * Carries paging values, a search term and a role id, all final strings set once in the
 * constructor.
 */
package com.evdatia.hkgt_app.modal;

public class UsersManagementListPostParams {

    /**
     * Final, so a new instance is needed to request another page.
     */
    private final String pageNumber;
    private final String pagePerCount;
    private final String searchBy;
    private final String userRoleId;

    public UsersManagementListPostParams(String pageNumber, String pagePerCount, String searchBy, String userRoleId) {
        this.pageNumber = pageNumber;
        this.pagePerCount = pagePerCount;
        this.searchBy = searchBy;
        this.userRoleId = userRoleId;
    }
}
