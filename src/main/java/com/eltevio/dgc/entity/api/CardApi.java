/*
 * A reply carrying one user's contact card; every field, phone included, is a string.
 */
package com.eltevio.dgc.entity.api;

public class CardApi extends ResultApi {
    public String uid;
    public String name;
    public String qq;
    public String weixin;
    public String phone;
    public String email;
    public String home_addr;
    public String desc;
}
