/*
 * Describes one reported action with its user and client details; pathId is a primitive int, so it
 * stays 0 when never set.
 */
package jc.behavior.message;

import jc.behavior.model.Action;
import jc.behavior.model.User;
import lombok.Setter;

/**
 * 单个行为上报请求
 */
@Setter
public class UserActionReportRequest {

    private String productCode;
    private String channelId;
    private String appVersion;
    private User user;
    private Action action;
    private String flag;
    private String flag2;
    private int pathId;
}
