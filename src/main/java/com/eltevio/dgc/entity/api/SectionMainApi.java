package com.eltevio.dgc.entity.api;

/**
 * A reply with one channel's fields flattened in, the same fields as ChannelInfo.
 */
public class SectionMainApi extends ResultApi {
    public String kind_id;
    public String class_id;
    public String title;
    public String img;
    public String app_kind;
}
