/*
 * A reply with a list of posts, beside ResultApi's ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class SystemInfoApi extends ResultApi {
    public List<PostInfo> list;
}
