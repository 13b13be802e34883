/*
 * A reply with a list of posts, beside ret and msg.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

import java.util.List;

public class AuthInfoApi extends ResultApi {
    public List<PostInfo> list;
}
