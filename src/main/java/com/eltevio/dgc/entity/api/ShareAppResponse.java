package com.eltevio.dgc.entity.api;

/**
 * A reply carrying a name and a url, both strings.
 */
public class ShareAppResponse extends ResultApi {
    public String name;
    public String url;
}
