/*
 * A reply naming an uploaded image's id and url, both strings.
 */
package com.eltevio.dgc.entity.api;

public class CommUpImgApi extends ResultApi {
    public String id;
    public String url;
}
