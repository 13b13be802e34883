/*
 * A reply carrying user fields; its uid is what later calls pass as the user.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChannelInfo;

import java.util.List;

/**
 * A reply with a list of channels, beside ResultApi's ret and msg.
 */
public class MemberSearch extends ResultApi {
    public List<ChannelInfo> list;
}
