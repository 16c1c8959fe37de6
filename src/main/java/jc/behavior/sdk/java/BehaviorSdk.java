/*
 * Reports user behavior to an HTTP API. Each call copies its arguments into a request message,
 * turns it into JSON with Gson, sends it through HttpUtils to a URL made from the host plus a
 * fixed path, and parses the reply text back into a response type. The host is the only instance
 * state, so call setHost before any request if the default host is not wanted. Single reports go
 * by GET, while list reports and the status check go by POST.
 */
package jc.behavior.sdk.java;

import com.google.gson.Gson;

import java.util.List;
import java.util.UUID;

import jc.behavior.message.GetOpenReportStatusRequest;
import jc.behavior.message.GetOpenReportStatusResponse;
import jc.behavior.message.UserActionListReportRequest;
import jc.behavior.message.UserActionListReportResponse;
import jc.behavior.message.UserActionReportRequest;
import jc.behavior.message.UserActionReportResponse;
import jc.behavior.model.Action;
import jc.behavior.model.User;

/**
 * java用sdk
 *
 */
public class BehaviorSdk {


    private String host = "api.behavior.example";

    public void setHost(String host) {
        this.host = host;
    }


    public String getUrl(String path){
        StringBuffer sb = new StringBuffer();
        sb.append("http://");
        sb.append(host);
        sb.append(path);
        return sb.toString();
    }


    //路径
    public static String openReport = "/behavior.webapi/open_report";
    /**
     * Each path starts with "/" because getUrl puts no separator between host and path.
     */
    public static String reportAction = "/behavior.webapi/user_action_report";
    public static String reportActionList = "/behavior.webapi/user_action_list_report";




    /**
     *  数据上报
     * @param channelId  渠道号
     */
    public UserActionReportResponse reportAction(String productCode,String channelId, String userId, String imsi, String imei,
                                                 String currActionId,String currActionObj, String currActionObj2,String currActionUUID,
                                                 String lastActionId,String lastActionObj, String lastActionObj2,String lastActionUUID,
                                                 String appVersion,String flag,String flag2,int pathId
    ){

        //用户信息
        User user = new User();
        // Both report calls build the same user block from imei, imsi and userId.
        user.setImei(imei);
        user.setImsi(imsi);
        user.setUserId(userId);

        //行为信息
        Action action = new Action();
        action.setCurrentActionId(currActionId);
        action.setCurrentActionObject(currActionObj);
        action.setCurrentActionObject2(currActionObj2);
        // The UUID arguments go into the "Identifying" fields of the current and last action.
        action.setCurrentActionIdentifying(currActionUUID);

        action.setLastActionId(lastActionId);
        action.setLastActionObject(lastActionObj);
        action.setLastActionObject2(lastActionObj2);
        action.setLastActionIdentifying(lastActionUUID);

        //请求对象
        UserActionReportRequest req = new UserActionReportRequest();

        req.setAppVersion(appVersion);
        req.setProductCode(productCode);
        req.setChannelId(channelId);
        req.setUser(user);
        req.setAction(action);

        req.setFlag(flag);
        req.setFlag2(flag2);

        req.setPathId(pathId);

        String jsonReq = new Gson().toJson(req);

        // This single report is sent with sendGetJson, unlike the two POST calls below.
        String ret = HttpUtils.sendGetJson(getUrl(reportAction),jsonReq,"utf-8");

        // Gson returns null if the reply text is null or empty.
        return new Gson().fromJson(ret,UserActionReportResponse.class);

    }


    public UserActionListReportResponse reportActionList(String productCode,String channelId, String userId, String imsi, String imei,
                                                        List<Action> actions, String appVersion, String flag, String flag2
    ){
        //用户信息
        User user = new User();
        user.setImei(imei);
        user.setImsi(imsi);
        user.setUserId(userId);


        //请求对象
        UserActionListReportRequest req = new UserActionListReportRequest();

        req.setAppVersion(appVersion);
        req.setProductCode(productCode);
        req.setChannelId(channelId);
        req.setUser(user);
        // The whole list goes out as one request, and unlike the single report no pathId is set.
        req.setActions(actions);

        req.setFlag(flag);
        req.setFlag2(flag2);


        String jsonReq = new Gson().toJson(req);

        String ret = HttpUtils.sendPostJson(getUrl(reportActionList),jsonReq,"utf-8");

        return new Gson().fromJson(ret,UserActionListReportResponse.class);
    }



    /**
     * 是否开启上报
     */
    public boolean openReport(String productCode){

        GetOpenReportStatusRequest req = new GetOpenReportStatusRequest();

        req.setProductCode(productCode);

        //转json
        String jsonReq = new Gson().toJson(req);

        String ret = HttpUtils.sendPostJson(getUrl(openReport),jsonReq,"utf-8");

        //解析
        GetOpenReportStatusResponse resp = new Gson().fromJson(ret,GetOpenReportStatusResponse.class);

        // The answer is the flag read straight from the parsed reply.
        return resp.getOpenReport();
    }

    /**
     * Runs a manual demo against a server on the local machine and prints the reply as JSON.
     */
    public static void main(String[] args) {

        BehaviorSdk sdk = new BehaviorSdk();
        sdk.setHost("127.0.0.1:8080");

        // The demo passes a null userId, current action "1", last action "-1", a fresh random UUID
        // for each action, and pathId 1.
        UserActionReportResponse resp = sdk.reportAction("smssdktwo","321",null,"dsjaiodjiaodja",
                "12312dqwd1e","1",null,null,UUID.randomUUID().toString(),
                "-1",null,null,UUID.randomUUID().toString(),"1",
                "123","321",1);

        System.out.println(new Gson().toJson(resp));

    }

}
