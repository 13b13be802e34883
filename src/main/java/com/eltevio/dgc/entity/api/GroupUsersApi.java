package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.UserInfo;

import java.util.List;

/**
 * A reply with a group's users as a list, beside ret and msg.
 */
public class GroupUsersApi extends ResultApi {
    public List<UserInfo> list;
}
