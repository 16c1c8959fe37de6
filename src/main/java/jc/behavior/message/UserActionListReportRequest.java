/*
 * Batch form of the single-action request, with the same identifying fields but an ordered list of
 * actions and no pathId; Lombok generates only setters.
 */
package jc.behavior.message;

import java.util.List;

import jc.behavior.model.Action;
import jc.behavior.model.User;
import lombok.Setter;

/**
 * 行为列表上报请求
 */
@Setter
public class UserActionListReportRequest {

    private String productCode;
    private String channelId;
    private String appVersion;
    private User user;
    private List<Action> actions;
    private String flag;
    private String flag2;
}
