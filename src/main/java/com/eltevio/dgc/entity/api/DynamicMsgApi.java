/*
 * A reply with two int counters, each 0 when the JSON omits it.
 */
package com.eltevio.dgc.entity.api;

public class DynamicMsgApi extends ResultApi {
    public int msg_count;
    public int req_count;
}
