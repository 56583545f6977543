/*
 * Plays the start of a group PK as a chain of SVGA animations on one shared svgaImageView. The
 * public entry is showSearchOpponent, which plays a search animation. When that animation
 * finishes, a match animation shows both team names and default team icons. When the match
 * animation finishes, a first-result animation is chosen by pk_result and drawn with each team's
 * energy breakdown. The same broadcast is passed unchanged through every stage. The last animation
 * keeps its final frame and removes the view 5000 after it ends, or removes it at once if it fails
 * to load.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.view

import android.graphics.Color
import android.text.Layout
import com.sybelio.library.liveroom.common.utils.context.ScreenUtils
import com.sybelio.library.liveroom.hx.socket.kodec.AutoStartPkBroadcast
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.hx.three.feature.grouppknew.NewGroupPkFeature
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaImage
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText

class PkStartView(feature: NewGroupPkFeature) : PkBaseView(feature) {

    private fun showPKStart(broadcast: AutoStartPkBroadcast?) {
        // The 8dp label size is converted to pixels for the current screen.
        val size = ScreenUtils.dp2px(context, 8f)
        val textColor = Color.parseColor("#FFFFFF")
        // The opponent's name is aligned normally and the own team's name is aligned opposite,
        // each 200 wide. A missing broadcast or group gives an empty name.
        val svgaLoader = SvgaLoader.load(context, "liveroom_three_new_pk_match.svga")
            .addItem(
                SvgaText.Builder("bianchengopponent_team_name_text")
                    .withText(broadcast?.opponent_group_energy?.group_name ?: "")
                    .withSize(size)
                    .withColor(textColor)
                    .withWidth(200)
                    .withAlign(Layout.Alignment.ALIGN_NORMAL)
                    .build2()
            )
            .addItem(
                SvgaText.Builder("bianchengmy_team_name_text")
                    .withText(broadcast?.group_energy?.group_name ?: "")
                    .withSize(size)
                    .withColor(textColor)
                    .withWidth(200)
                    .withAlign(Layout.Alignment.ALIGN_OPPOSITE)
                    .build2()
            )
            .addItem(
                SvgaImage.Builder("opponent_team_img")
                    .withDefaultResId(R.drawable.live_hx_three_pk_left_team_icon)
                    .build2()
            )
            .addItem(
                SvgaImage.Builder("my_team_img")
                    .withDefaultResId(R.drawable.live_hx_three_pk_right_team_icon)
                    .build2()
            )
            .withAutoStart(true)
            .withClearsAfterStop(true)
            .withCallback(object : SvgaLoader.Callback2 {
                override fun onLoadSuccess() {
                    // Once the new file has loaded, the shared image view's current playback is
                    // stopped.
                    svgaImageView?.stopAnimation(false)
                }

                override fun onAnimationFinished() {
                    // The next stage starts only after the match animation has played to its end.
                    showFirstResult(broadcast)
                }
            })

        // The loader is attached to the image view only after all of its items and callbacks are
        // set up.
        svgaLoader.setImageView(svgaImageView)
    }

    private fun showFirstResult(broadcast: AutoStartPkBroadcast?) {
        val nameSize = ScreenUtils.dp2px(context, 8f)
        val textSize = ScreenUtils.dp2px(context, 14f)
        val itemSize = ScreenUtils.dp2px(context, 7f)
        // The own group's pk_result picks the file: 0 is left, 1 is mid and 2 is right. For
        // example, 1 loads the mid file.
        val svgaResult = when (broadcast?.group_energy?.pk_result) {
            0 -> "liveroom_three_new_pk_first_result_left.svga"
            1 -> "liveroom_three_new_pk_first_result_mid.svga"
            2 -> "liveroom_three_new_pk_first_result_right.svga"
            else -> null
        }
        // A null broadcast, or a result outside 0 to 2, ends the chain here, and no result
        // animation plays.
        if (svgaResult == null) {
            return
        }
        val svgaLoader = SvgaLoader.load(context, svgaResult)
        // Plain let rather than ?.let, so the block always runs. A null group is drawn as an empty
        // name with all six values at 0.
        broadcast?.group_energy.let {
            // The group's total energy and five category counts are drawn into the same loader,
            // using 7dp items, 14dp numbers and an 8dp name.
            teamEnergyHelper.myTeamEnergyInfo.drawEnergyScores(
                it?.group_name ?: "",
                it?.total_energy ?: 0,
                it?.sign_in ?: 0,
                it?.playback ?: 0,
                it?.invitation ?: 0,
                it?.contract ?: 0,
                it?.attendance ?: 0,
                itemSize,
                textSize,
                nameSize,
                svgaLoader
            )
        }
        broadcast?.opponent_group_energy.let {
            teamEnergyHelper.opponentTeamEnergyInfo.drawEnergyScores(
                it?.group_name ?: "",
                it?.total_energy ?: 0,
                it?.sign_in ?: 0,
                it?.playback ?: 0,
                it?.invitation ?: 0,
                it?.contract ?: 0,
                it?.attendance ?: 0,
                itemSize,
                textSize,
                nameSize,
                svgaLoader
            )
        }

        // Not clearing after stop keeps the result's last frame on screen while the delayed
        // removal is pending.
        svgaLoader.withAutoStart(true)
            .withClearsAfterStop(false)
            .withCallback(object : SvgaLoader.Callback2 {
                override fun onLoadFinished(isSuccess: Boolean) {
                    // Nothing to show if the animation could not be loaded
                    if (!isSuccess) {
                        // On failure there is no animation whose end could trigger the delayed
                        // removal, so the view is removed at once.
                        removeView()
                    }
                }

                override fun onAnimationFinished() {
                    // The result stays visible for 5000 after the animation ends before the view
                    // is removed.
                    removeViewDelayed(5000)
                }

            })
            .setImageView(svgaImageView)
    }

    fun showSearchOpponent(startPkBroadcast: AutoStartPkBroadcast?) {
        // The SVGA view is set up before the first loader in the chain is attached to
        // svgaImageView.
        initSVGAView()
        SvgaLoader.load(context, "liveroom_three_new_pk_search.svga")
            .withAutoStart(true)
            .withClearsAfterStop(true)
            .withCallback(object : SvgaLoader.Callback2 {
                override fun onLoadSuccess() {
                    svgaImageView?.stopAnimation(false)
                }

                override fun onAnimationFinished() {
                    // The search stage hands off to the match stage when it finishes.
                    showPKStart(startPkBroadcast)
                }
            })
            .setImageView(svgaImageView)
    }
}
