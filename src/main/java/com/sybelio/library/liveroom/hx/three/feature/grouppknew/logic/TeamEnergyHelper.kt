/*
 * Fills in the text and avatar elements of an SVGA animation for a team PK energy board. The board
 * has two team panels and three user cards per team. TeamEnergyHelper holds fixed key sets: one
 * PkTeamEnergyInfo per team and a list of three UserEnergyInfo per team. A caller picks an entry
 * and passes it an SvgaLoader. Each draw method only adds SvgaText or SvgaImage items under that
 * entry's keys, so the keys decide which animation elements get replaced. Nothing is cached
 * between calls, and the strings held here are the only state.
 */
package com.sybelio.library.liveroom.hx.three.feature.grouppknew.logic

import android.graphics.Color
import android.text.Layout
import com.sybelio.library.liveroom.hx.three.R
import com.sybelio.library.liveroom.support.svga.v2.SvgaLoader
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaImage
import com.sybelio.library.liveroom.support.svga.v2.replace.SvgaText

/**
 * The only state is the key strings held in the four properties below. Every instance builds the
 * same keys.
 */
class TeamEnergyHelper {
    /**
     * Names the five animation elements of one user card: name text, energy value text, avatar
     * image, an energy key and an mvp key.
     */
    class UserEnergyInfo(
        var nameKey: String,
        var valueKey: String,
        var iconKey: String,
        var energyKey: String,
        var mvpKey: String
    ) {
        /**
         * Passes all five card keys to setHiddenKeys together, so the whole card changes hidden
         * state at once. hideUser differs only in the boolean it passes.
         */
        fun showUser(svgaloader: SvgaLoader) {
            svgaloader.setHiddenKeys(true, nameKey, valueKey, iconKey, energyKey, mvpKey)
        }

        fun hideUser(svgaloader: SvgaLoader) {
            svgaloader.setHiddenKeys(false, nameKey, valueKey, iconKey, energyKey, mvpKey)
        }

        /**
         * Adds two text items and one avatar image under this card's keys. energySize is used as
         * the text size for both the name and the value. The energy and mvp keys get no item here.
         */
        fun drawUserCard(name: String, iconUrl: String?,value:Int, energySize: Int, svgaloader: SvgaLoader) {
            // A six-digit hex string parses to fully opaque white. The same colour is used for
            // every item in this class.
            val color: Int = Color.parseColor("#FFFFFF")
            // Names longer than three characters are cut to their first three and get "..." added,
            // so "Alexander" becomes "Ale..." and "Tom" stays as it is.
            svgaloader.addItem(
                SvgaText.Builder(nameKey)
                    .withText(if (name.length > 3) name.substring(0, 3) + "..." else name)
                    .withSize(energySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
            // The value is drawn as its plain decimal string, so 1250 shows as "1250" with no
            // grouping.
            svgaloader.addItem(
                SvgaText.Builder(valueKey)
                    .withText(value.toString())
                    .withSize(energySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
            // The remote path is set only when iconUrl is non-null, and even then the default head
            // drawable is still attached.
            val item = if (iconUrl != null) {
                svgaloader.addItem(
                    SvgaImage.Builder(iconKey)
                        .withPath(iconUrl)
                        .withDefaultResId(R.drawable.live_hx_common_head_default_circle)
                        .build2()
                )
            } else null
            // Fall back to the default avatar when there is no icon URL or it could not be added
            if (item == null) {
                svgaloader.addItem(
                    SvgaImage.Builder(iconKey)
                        .withDefaultResId(R.drawable.live_hx_common_head_default_circle)
                        .build2()
                )
            }

        }
    }

    /**
     * Names the elements of one team panel: name, total energy and five category energies.
     * isMyTeam only changes the alignment of the name and the total.
     */
    class PkTeamEnergyInfo(
        var isMyTeam: Boolean,
        var nameKey: String,
        var energyKey: String,
        var signKey: String,
        var playbackKey: String,
        var inviteKey: String,
        var contractKey: String,
        var attendKey: String
    ) {
        /**
         * Adds seven text items in fixed order: name, total, then sign, playback, invite, contract
         * and attend. Each takes the matching argument. Every number is drawn with toString, so
         * negative values keep their minus sign.
         */
        fun drawEnergyScores(
            name: String,
            energy: Int,
            signEnergy: Int,
            playBackEnergy: Int,
            inviteEnergy: Int,
            contractEnergy: Int,
            attendEnergy: Int,
            nameSize: Int,
            energySize: Int,
            itemEnergySize: Int,
            svgaloader: SvgaLoader
        ) {
            val color: Int = Color.parseColor("#FFFFFF")
            // The name and total use a 200-wide box. Your own team's panel uses ALIGN_OPPOSITE and
            // the opponent's uses ALIGN_NORMAL, so the two panels align their text in opposite
            // directions.
            svgaloader.addItem(
                SvgaText.Builder(nameKey)
                    .withText(name)
                    .withSize(nameSize)
                    .withColor(color)
                    .withWidth(200)
                    .withAlign(if (isMyTeam) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL)
                    .withNeedFakeBold(true)
                    .build2()
            )
            svgaloader.addItem(
                SvgaText.Builder(energyKey)
                    .withText(energy.toString())
                    .withSize(energySize)
                    .withColor(color)
                    .withWidth(200)
                    .withAlign(if (isMyTeam) Layout.Alignment.ALIGN_OPPOSITE else Layout.Alignment.ALIGN_NORMAL)
                    .withNeedFakeBold(true)
                    .build2()
            )
            // The five category values share itemEnergySize, a 100-wide box and centred alignment,
            // unlike the name and total above.
            svgaloader.addItem(
                SvgaText.Builder(signKey)
                    .withText(signEnergy.toString())
                    .withSize(itemEnergySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
            svgaloader.addItem(
                SvgaText.Builder(playbackKey)
                    .withText(playBackEnergy.toString())
                    .withSize(itemEnergySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
            svgaloader.addItem(
                SvgaText.Builder(inviteKey)
                    .withText(inviteEnergy.toString())
                    .withSize(itemEnergySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )

            svgaloader.addItem(
                SvgaText.Builder(contractKey)
                    .withText(contractEnergy.toString())
                    .withSize(itemEnergySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
            svgaloader.addItem(
                SvgaText.Builder(attendKey)
                    .withText(attendEnergy.toString())
                    .withSize(itemEnergySize)
                    .withColor(color)
                    .withWidth(100)
                    .withAlign(Layout.Alignment.ALIGN_CENTER)
                    .withNeedFakeBold(true)
                    .build2()
            )
        }
    }

    /**
     * Your own team's panel keys, created with isMyTeam set to true.
     */
    val myTeamEnergyInfo = PkTeamEnergyInfo(
        true,
        "my_team_name_text",
        "my_team_energy_text",
        "my_team_sign_energy_text",
        "my_team_playback_energy_text",
        "my_team_invite_energy_text",
        "my_team_contract_energy_text",
        "my_team_attend_energy_text"
    )

    /**
     * The opponent panel keys, created with isMyTeam set to false so its name and total take the
     * other alignment.
     */
    val opponentTeamEnergyInfo = PkTeamEnergyInfo(
        false,
        "opponent_team_name_text",
        "opponent_team_energy_text",
        "opponent_team_sign_energy_text",
        "opponent_team_playback_energy_text",
        "opponent_team_invite_energy_text",
        "opponent_team_contract_energy_text",
        "opponent_team_attend_energy_text"
    )

    /**
     * Three card key sets for your own team, in user1 to user3 order. The mvp keys "_______222"
     * and "_______111" also appear in the opponent list, so drawing or toggling either team's card
     * touches any element shared under those keys.
     */
    val myTeamUserEnergyInfo = mutableListOf(
        UserEnergyInfo(
            "my_team_user1_name_text",
            "my_team_user1_energy_text",
            "my_team_user1_img",
            "img_2103122290",
            "mvp"
        ),
        UserEnergyInfo(
            "my_team_user2_name_text",
            "my_team_user2_energy_text",
            "my_team_user2_img",
            "img_2103122291",
            "_______222"
        ),
        UserEnergyInfo(
            "my_team_user3_name_text",
            "my_team_user3_energy_text",
            "my_team_user3_img",
            "img_2103122292",
            "_______111"
        )
    )
    /**
     * Three card key sets for the opponent, in user1 to user3 order. The first entry's mvp key is
     * an image key, not "mvp" as in the other list.
     */
    val opponentTeamUserEnergyInfo = mutableListOf(
        UserEnergyInfo(
            "opponent_team_user1_name_text",
            "opponent_team_user1_energy_text",
            "opponent_team_user1_img",
            "img_2103122289",
            "img_2103113876"
        ),
        UserEnergyInfo(
            "opponent_team_user2_name_text",
            "opponent_team_user2_energy_text",
            "opponent_team_user2_img",
            "img_2103122288",
            "_______222"
        ),
        UserEnergyInfo(
            "opponent_team_user3_name_text",
            "opponent_team_user3_energy_text",
            "opponent_team_user3_img",
            "img_2103122287",
            "_______111"
        )
    )
}
