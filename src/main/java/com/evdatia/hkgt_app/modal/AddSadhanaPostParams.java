/*
 * Declares a class with no members beyond the implicit no-argument constructor.
 */
package com.evdatia.hkgt_app.modal;

public class AddSadhanaPostParams {
}
