package jc.behavior.message;

/**
 * 单个行为上报应答
 */
public class UserActionReportResponse {
}
