/*
 * A reply carrying a session_id string, which is null when the reply lacks one.
 */
package com.eltevio.dgc.entity.api;

public class SessionIdApi extends ResultApi {
    public String session_id;
}
