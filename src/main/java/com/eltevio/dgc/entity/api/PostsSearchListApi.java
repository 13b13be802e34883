package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.PostInfo;

import java.util.List;

/**
 * A reply with the posts a search found, beside ret and msg.
 */
public class PostsSearchListApi extends ResultApi {
    public List<PostInfo> list;
}
