/*
 * A reply with an int count, which stays 0 when the reply omits it.
 */
package com.eltevio.dgc.entity;

import com.eltevio.dgc.entity.api.ResultApi;

public class PushCountApi extends ResultApi {
    public int count;
}
