package com.eltevio.dgc.entity.api;

/**
 * A reply naming an uploaded file's id and url, both strings.
 */
public class uploadAudioApi extends ResultApi {
    public String id;
    public String url;
}
