/*
 * Extends ResultApi with four public text fields: uid, name, phone and img_id.
 */
package com.eltevio.dgc.entity.api;

public class LoginAutoApi extends ResultApi {
    public String uid;
    public String name;
    public String phone;
    public String img_id;
}
