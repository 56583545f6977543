/*
 * Holds the data that opens an examination; isStartBroadcast chooses whether the id comes from the
 * start broadcast or from the get-by-id response.
 */
package com.sybelio.library.liveroom.hx.three.feature.examination;

import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;

public class ExaminationParam {
    public boolean isStartBroadcast;
    public ResponseMessage.StartExaminationBroadcast startExaminationBroadcast;
    public ResponseMessage.GetExaminationByIdRes getExaminationByIdRes;
}
