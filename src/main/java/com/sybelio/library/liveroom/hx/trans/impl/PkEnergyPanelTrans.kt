/*
 * Answers a PK energy panel request from playback rank data fetched over HTTP rather than from the
 * socket, and completes the transaction with a PkEnergyPanelRes. The nested Builder fixes the
 * request and response types and constructs the transaction. exec calls rewardQueryAndVoteRank and
 * copies self, opponent and per-round results from the first rank entry when all three are
 * present. Otherwise it builds a placeholder from the configured PK teams. An HTTP failure
 * completes with no response.
 */
package com.sybelio.library.liveroom.hx.trans.impl

import com.sybelio.library.liveroom.http.HttpCallback
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.data.PlaybackRankData
import com.sybelio.library.liveroom.hx.socket.kodec.GroupOrTeamEnergy
import com.sybelio.library.liveroom.hx.socket.kodec.MsgType
import com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyPanelRes
import com.sybelio.library.liveroom.hx.socket.kodec.PkEnergyResult
import com.sybelio.library.liveroom.hx.socket.kodec.RequestMessage
import com.sybelio.library.liveroom.hx.socket.manager.LiveSocketManager.SocketCallback
import com.sybelio.library.liveroom.hx.trans.PlaybackHttpManager
import com.sybelio.library.liveroom.hx.trans.base.SocketTransHttp
import com.sybelio.library.liveroom.hx.trans.base.TransFactory

class PkEnergyPanelTrans(
    requestType: MsgType,
    responseType: MsgType,
    requestMessage: RequestMessage,
    callback: SocketCallback?
) : SocketTransHttp(requestType, responseType, requestMessage, callback) {

    /**
     * Factory that pairs PK_ENERGY_PANEL_REQ with PK_ENERGY_PANEL_RES, so every transaction it
     * creates carries a matching request and response type.
     */
    class Builder : TransFactory<PkEnergyPanelTrans> {
        override fun getResponseType() = MsgType.PK_ENERGY_PANEL_RES
        override fun getRequestType() = MsgType.PK_ENERGY_PANEL_REQ

        override fun createTrans(builder: RequestMessage, callback: SocketCallback?)
                = PkEnergyPanelTrans(getRequestType(), getResponseType(), builder, callback)
    }

    override fun exec() {
        PlaybackHttpManager.rewardQueryAndVoteRank(3, object : HttpCallback<Any?> {
            override fun onSuccess(res: Any?) {
                // A result of any other type becomes null through the safe cast, so it falls into
                // the empty-data branch instead of throwing.
                val rankData = res as? PlaybackRankData.Data.PkEnergyPanelData
                // Only the first entry of data is read; a null or empty list leaves rankInfo null.
                val rankInfo = rankData?.data?.firstOrNull()?.list
                // All three checks must pass. For example, data with self and opponent but an
                // empty pk_energy_result still gets the placeholder. The valid branch does nothing
                // and falls through to the mapping below.
                if (rankInfo?.self != null &&
                    rankInfo.opponent != null &&
                    !rankInfo.pk_energy_result.isNullOrEmpty()) {
                    // pk playback info valid
                } else {
                    // pk playback info invalid, use empty data
                    val resBuilder = PkEnergyPanelRes.Builder()
                    // The placeholder takes each side's id and name from LIVE_INFO and sets
                    // win_round_count to 0 for both sides.
                    val selfBuilder = GroupOrTeamEnergy.Builder()
                    val selfConfig = LiveCourseGlobalConfig.LIVE_INFO.selfPkTeam
                    selfBuilder.id = selfConfig.team_id
                    selfBuilder.name = selfConfig.team_name
                    selfBuilder.win_round_count = 0
                    resBuilder.self = selfBuilder.build()

                    val oppoBuilder = GroupOrTeamEnergy.Builder()
                    val oppoConfig = LiveCourseGlobalConfig.LIVE_INFO.opponentPkTeam
                    oppoBuilder.id = oppoConfig.team_id
                    oppoBuilder.name = oppoConfig.team_name
                    oppoBuilder.win_round_count = 0
                    resBuilder.opponent = oppoBuilder.build()

                    // An empty list rather than null, so receivers see zero rounds.
                    resBuilder.pk_energy_result = mutableListOf()
                    // Completes as a success even though no real data came back. The return keeps
                    // the mapping below from completing a second time.
                    this@PkEnergyPanelTrans.complete(resBuilder.build(), true)

                    return
                }

                // rankInfo is non-null here, because every null case returned above.
                val result = PkEnergyPanelRes.Builder().apply {
                    self = GroupOrTeamEnergy.Builder().apply {
                        // Null ids and counts default to 0, while names pass through and may be
                        // null.
                        id = rankInfo.self?.id ?: 0
                        name = rankInfo.self?.name
                        win_round_count = rankInfo.self?.win_round_count ?: 0
                    }.build()

                    opponent = GroupOrTeamEnergy.Builder().apply {
                        id = rankInfo.opponent?.id ?: 0
                        name = rankInfo.opponent?.name
                        win_round_count = rankInfo.opponent?.win_round_count ?: 0
                    }.build()

                    // Rounds are mapped in their original order. A null element becomes a result
                    // with zeros and a null energy_type.
                    pk_energy_result = rankInfo.pk_energy_result?.map {
                        PkEnergyResult.Builder().apply {
                            energy_type = it?.energy_type
                            sequence = it?.sequence ?: 0
                            pk_result = it?.pk_result ?: 0
                            opponent_energy = it?.opponent_energy ?: 0
                            self_energy = it?.self_energy ?: 0
                        }.build()
                    }
                }.build()

                this@PkEnergyPanelTrans.complete(result, true)
            }

            // An HTTP failure completes with a null response and false.
            override fun onFailure(e: Exception?) {
                this@PkEnergyPanelTrans.complete(null, false)
            }
        })
    }
}
