/*
 * One user record with string fields only, and no ret or msg.
 */
package com.eltevio.dgc.entity;

public class UserInfo {
    public String uid;
    public String name;
    public String phone;
    public String img_id;
}
