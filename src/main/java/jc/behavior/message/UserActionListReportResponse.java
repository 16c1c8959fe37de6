package jc.behavior.message;

/**
 * 行为列表上报应答
 */
public class UserActionListReportResponse {
}
