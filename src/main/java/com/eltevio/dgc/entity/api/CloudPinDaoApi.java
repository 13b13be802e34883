/*
 * A reply with channels plus an int ver, which stays 0 when absent.
 */
package com.eltevio.dgc.entity.api;

import com.eltevio.dgc.entity.ChannelInfo;

import java.util.List;

public class CloudPinDaoApi extends ResultApi {
    public List<ChannelInfo> list;
    public int ver;
}
