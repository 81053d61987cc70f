/*
 * Looks up one robot's settings by fetching the user's robot settings list and picking the
 * matching entry on the client. The request carries only page index 0, so the robot id is never
 * sent to the server. Matching happens in onSuccess after the response code is checked for 1.
 */
package com.melmetix.MiChat.web.sysdata;

import com.melmetix.MiChat.protobuf.MiChatGrpcBaseInfo;
import com.melmetix.MiChat.protobuf.MiChatGrpcRobotInfo;
import com.melmetix.MiChat.vo.robot.VORobotSetInfo;
import com.melmetix.MiChat.web.WebApi;
import com.melmetix.MiChat.web.sysdata.vo.VOApiDataResult;
import com.sj.base_core.okhttp.Callback;
import com.sj.base_core.util.FastJsonUtils;
import com.sj.base_core.util.L;

public class DataRobot {
    private static String getApiURI(String uri) {
        return WebApi.getInstance().getDataApi() + uri;
    }

    //取得機器人配置
    private static final String HTTP_GET_ROBOT_SET_URI = "/robot/get_user_robot_set_info";

    public static void getRebotSetInfo(int rebotId, final Callback<VORobotSetInfo> callback) {
        String strUri = getApiURI(HTTP_GET_ROBOT_SET_URI);
        MiChatGrpcBaseInfo.GrpcBaseReqInfo.Builder msgPB = MiChatGrpcBaseInfo.GrpcBaseReqInfo.newBuilder();
        msgPB.setPageIndex(0);
        DataApi.getData(strUri, msgPB, new Callback<VOApiDataResult>() {
            @Override
            public void onSuccess(VOApiDataResult data) {
                //重组PB
                MiChatGrpcRobotInfo.GrpcGetUserRobotSetInfoRes.Builder res_pb_bulid = MiChatGrpcRobotInfo.GrpcGetUserRobotSetInfoRes.newBuilder();
                FastJsonUtils.byteArrayToPb(data.pbByteArray, res_pb_bulid);
                MiChatGrpcRobotInfo.GrpcGetUserRobotSetInfoRes res_pb = res_pb_bulid.build();
                if (res_pb.getResInfo().getResCode() == 1) {
                    VORobotSetInfo res_vo = new VORobotSetInfo();
                    // The first entry whose RobotId equals rebotId is copied and the loop stops.
                    // If none matches, for example with an empty list, the callback still gets a
                    // freshly constructed VORobotSetInfo with no fields filled from the reply.
                    for (int i = 0; i < res_pb.getRobotSetInfoListCount(); i++) {
                        if (res_pb.getRobotSetInfoList(i).getRobotId() == rebotId) {
                            res_vo.FromPB(res_pb.getRobotSetInfoList(i));
                            break;
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(res_vo);
                    }
                } else {
                    // A non-1 response code goes through this callback's own onFailure, which logs
                    // with the URL and then forwards.
                    this.onFailure(res_pb.getResInfo().getResCode(), res_pb.getResInfo().getErrorInfo());
                }
            }

            @Override
            public void onFailure(int errCode, String errMessage) {
                L.DBLog(1000, "[%s]取数据失败[%d][%s]URL[%s]",
                        "机器人设置信息", errCode, errMessage, strUri);
                if (callback != null) {
                    callback.onFailure(errCode, errMessage);
                }
            }
        });
    }
}
