/*
 * Carries one experiment update; fromPush tells the reader whether pushBroadcast or checkStatus is
 * the current source.
 */
package com.sybelio.library.liveroom.hx.three.feature.nobook;

import com.sybelio.library.liveroom.hx.socket.kodec.ResponseMessage;

public class NoBookData {
    public boolean fromPush;//true表示来自推送，false表示来自check
    public ResponseMessage.CheckNobookExperimentationStatusRes checkStatus;
    public ResponseMessage.PushLiveNobookExperimentationBroadCast pushBroadcast;
}
