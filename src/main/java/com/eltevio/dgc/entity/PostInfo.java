/*
 * One post record with every field a string, auth_status and time included; it carries no ret or
 * msg of its own.
 */
package com.eltevio.dgc.entity;

public class PostInfo {
    public String id;
    public String kind_id;
    public String uid;
    public String subject;
    public String content;
    public String img;
    public String url;
    public String app_kind;
    public String tag;
    public String auth_status;
    public String time;
}
