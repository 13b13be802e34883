/*
 * A reply describing one app; ver is a string here, unlike the int ver elsewhere.
 */
package com.eltevio.dgc.entity.api;

public class AppInfoData extends ResultApi {
    public String app_kind;
    public String name;
    public String ver;
    public String cb_url;
}
