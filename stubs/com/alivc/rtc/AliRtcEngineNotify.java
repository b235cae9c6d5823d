/*
 * Stand-in for the Aliyun RTC SDK (com.alivc.rtc, not served by any registry): listener of the engine's media and remote-user notifications.
 * Each method does nothing until overridden; only the members that the SDK classes in
 * the tree override.
 */
package com.alivc.rtc;

import android.graphics.Bitmap;

/**
 * Every notification here has an empty body, so a subclass receives only the media, statistics and
 * remote-user notifications it overrides, and the rest are dropped without effect; nothing in this
 * class invokes any of them.
 */
public abstract class AliRtcEngineNotify {
    public void onAliRtcStats(AliRtcEngine.AliRtcStats aliRtcStats) {
    }

    public void onAudioAccompanyStateChanged(AliRtcEngine.AliRtcAudioAccompanyStateCode audioAccompanyState, AliRtcEngine.AliRtcAudioAccompanyErrorCode audioAccompanyErrorCode) {
    }

    public void onAudioEffectFinished(int effectId) {
    }

    public void onAudioFileInfo(AliRtcEngine.AliRtcAudioFileInfo aliRtcAudioFileInfo, AliRtcEngine.AliRtcAudioAccompanyErrorCode audioAccompanyErrorCode) {
    }

    public void onAudioFocusChange(int i) {
    }

    public void onAudioRouteChanged(AliRtcEngine.AliRtcAudioRouteType aliRtcAudioRouteType) {
    }

    public void onAuthInfoExpired() {
    }

    public void onAuthInfoWillExpire() {
    }

    public void onBye(int code) {
    }

    public void onChannelRelayEvent(int event) {
    }

    public void onChannelRelayStateChanged(int state, int code, String message) {
    }

    public void onFirstAudioPacketReceived(String uid, int elapsed) {
    }

    public void onFirstAudioPacketSent(String uid, int timecost) {
    }

    public void onFirstLocalVideoFrameDrawn(int width, int height, int elapsed) {
    }

    public void onFirstRemoteAudioDecoded(String uid, int elapsed) {
    }

    public void onFirstRemoteVideoFrameDrawn(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height, int elapsed) {
    }

    public void onFirstVideoFrameReceived(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int elapsed) {
    }

    public void onFirstVideoPacketReceived(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int elapsed) {
    }

    public void onFirstVideoPacketSent(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int timecost) {
    }

    public void onMediaRecordEvent(int i, String s) {
    }

    public void onRemoteAudioAccompanyFinished(String uid) {
    }

    public void onRemoteAudioAccompanyStarted(String uid) {
    }

    public void onRemoteTrackAvailableNotify(String uid, AliRtcEngine.AliRtcAudioTrack audioTrack, AliRtcEngine.AliRtcVideoTrack videoTrack) {
    }

    public void onRemoteUserOffLineNotify(String uid, AliRtcEngine.AliRtcUserOfflineReason offlineReason) {
    }

    public void onRemoteUserOnLineNotify(String uid, int elapsed) {
    }

    public void onRemoteVideoChanged(String userId, AliRtcEngine.AliRtcVideoTrack videoTrack, AliRtcEngine.AliRtcVideoState video, AliRtcEngine.AliRtcVideoReason reason) {
    }

    public void onRtcLocalAudioStats(AliRtcEngine.AliRtcLocalAudioStats aliRtcLocalAudioStats) {
    }

    public void onRtcLocalVideoStats(AliRtcEngine.AliRtcLocalVideoStats aliRtcLocalVideoStats) {
    }

    public void onRtcRemoteAudioStats(AliRtcEngine.AliRtcRemoteAudioStats aliRtcRemoteAudioStats) {
    }

    public void onRtcRemoteVideoStats(AliRtcEngine.AliRtcRemoteVideoStats aliRtcRemoteVideoStats) {
    }

    public void onUserAudioInterruptedBegin(String uid) {
    }

    public void onUserAudioInterruptedEnded(String uid) {
    }

    public void onUserAudioMuted(String uid, boolean mute) {
    }

    public void onUserVideoEnabled(String uid, boolean enable) {
    }

    public void onUserVideoMuted(String uid, boolean mute) {
    }

    public void onUserWillBecomeActive(String uid) {
    }

    public void onUserWillResignActive(String uid) {
    }

    public void onVideoResolutionChanged(String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int width, int height) {
    }
}
