/*
 * Keeps a shared registry of playback loaders and a filtered cache of interaction records, and
 * turns both into playback info objects. `init()` registers each loader under every key it
 * reports, and must run before any lookup or parse; until then, and after `onDestroy`,
 * `covertInterInfo` returns null and the parse methods do nothing. `cacheInterInfo` admits records
 * by type and op, and `findAllTagInfo` converts them through the loader found for each record's
 * type. `loadData` hands each top-level JSON key to its loader, with group PK parsed last. All
 * callers reach one instance through `Default`, so the maps and the cache are shared.
 */
package com.sybelio.library.liveroom.hx.entity.course.playback

import com.sybelio.library.liveroom.database.table.InterInfo
import com.sybelio.library.liveroom.hx.common.config.LiveCourseGlobalConfig
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SpeakTogetherInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackRedRainInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.RewardEveryoneInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLuckyBagPublishInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackRedPacketInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackLotteryInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackAfterPraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.SmallAfterPraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackBeforePraiseInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackGroupPKInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackContractSignUpRewardInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.PlaybackContractSignUpStartInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.info.base.AbstractPlaybackInfo
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.BasePlaybackInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.CoursewareExerciseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ExaminationLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.GestureLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.NoBookLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.SubphoneticLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ReadSentenceLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.VoiceScoreLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.VoteLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.RedRainLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.SpokeTogetherLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.RedPacketLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.GlobalRewardLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.SpecialRewardLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ThreeScreenPraiseInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ProgressStarLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.BeforeClassPraiseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.TeacherPraiseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassPraiseRecordLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PersonalPraiseLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ClassEncouragementLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PlaybackSmallPKInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.ImageInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.StageUpLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.LotteryLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PhotoWallLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.LuckyBagLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.DanmuSwitchLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.HomeworkInfoLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.SignInLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.AwardPoolLoader
import com.sybelio.library.liveroom.hx.entity.course.playback.loader.PlaybackSmallAutoPKInfoLoader
import org.json.JSONObject

class PlaybackInteractionInfoFactory {
    companion object {
        private const val TAG = "PlaybackInteractionInfoFactory"

        /**
         * Created once, on first access, under a synchronized lock; `getInstance()` and
         * `getDefault5()` return this same object.
         */
        @JvmStatic
        val Default: PlaybackInteractionInfoFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PlaybackInteractionInfoFactory() }

        @JvmStatic
        fun getInstance(): PlaybackInteractionInfoFactory = Default

        @JvmStatic
        fun getDefault5(): PlaybackInteractionInfoFactory = Default
    }
    /**
     * Both loader maps receive identical key-to-loader pairs in `init()`. If two loaders report
     * the same key, the loader later in the list wins.
     */
    private val saveKeyLoaders = hashMapOf<String, BasePlaybackInfoLoader<out AbstractPlaybackInfo>>()
    private val infoTypeLoaders = hashMapOf<String, BasePlaybackInfoLoader<out AbstractPlaybackInfo>>()
    /**
     * Merges every loader's `toKeyMap()` for `getTitleInfo`. `onDestroy` empties the loader maps
     * and the cache but does not touch this map.
     */
    private val tagMap = HashMap<String, String>()

    /**
     * `caches` returns this same list rather than a copy, so changes made through it also change
     * `countTag()` and `findAllTagInfo()`.
     */
    private val interInfos: MutableList<InterInfo> = mutableListOf<InterInfo>()
    val caches: MutableList<InterInfo> get() = interInfos

    /**
     * Types in `types` are cached in every mode; types in `types_three` are admitted only when the
     * three-screen config is on.
     */
    val types: MutableList<String> = mutableListOf<String>()
    val types_three: MutableList<String> = mutableListOf<String>()

    /**
     * Runs at construction and fills only the type filters; the loader maps stay empty until
     * `init()` is called.
     */
    init {
        types.add("vote_info")
        types.add("courseware_exercise_info")
        types.add("examination_info")
        types.add("voice_info")
        types.add(SpeakTogetherInfo.type)
        types.add("readsentence_info")
        types.add("nobook_info")
        types.add(PlaybackLuckyBagPublishInfo.tag)
        types_three.add(RewardEveryoneInfo.eventType)
        types_three.add(PlaybackRedPacketInfo.infoType)
        types_three.add(PlaybackRedRainInfo.infoType)
        types_three.add(PlaybackLotteryInfo.getLotteryType())
        types_three.add(PlaybackAfterPraiseInfo.infoType)
        types_three.add(SmallAfterPraiseInfo.eventType)
        types_three.add(PlaybackBeforePraiseInfo.infoType)
        types_three.add(PlaybackGroupPKInfo.sStartPkType)
        types_three.add(PlaybackContractSignUpRewardInfo.stakeRewardType)
        types_three.add(PlaybackContractSignUpStartInfo.signUpType)
    }

    /**
     * Calling this again builds new loader instances, and they replace the earlier ones under the
     * same keys.
     */
    fun init() {
        val interactionLoaders = listOf<BasePlaybackInfoLoader<out AbstractPlaybackInfo>>(
            CoursewareExerciseLoader(),
            ExaminationLoader(),
            GestureLoader(),
            NoBookLoader(),
            SubphoneticLoader(),
            ReadSentenceLoader(),
            VoiceScoreLoader(),
            VoteLoader(),
            RedRainLoader(),
            SpokeTogetherLoader(),
            RedPacketLoader(),
            GlobalRewardLoader(),
            SpecialRewardLoader(),
            ThreeScreenPraiseInfoLoader(),
            ProgressStarLoader(),
            BeforeClassPraiseLoader(),
            TeacherPraiseLoader(),
            ClassPraiseRecordLoader(),
            PersonalPraiseLoader(),
            ClassEncouragementLoader(),
            PlaybackSmallPKInfoLoader(),
            ImageInfoLoader(),
            StageUpLoader(),
            LotteryLoader(),
            PhotoWallLoader(),
            LuckyBagLoader(),
            DanmuSwitchLoader(),
            HomeworkInfoLoader(),
            SignInLoader(),
            AwardPoolLoader(),
            PlaybackSmallAutoPKInfoLoader()
        )
        for (loader in interactionLoaders){
            for (key in loader.getAllKeys()){
                infoTypeLoaders[key] = loader
                saveKeyLoaders[key] = loader
            }
            // Title entries are merged into `tagMap`; an existing key is overwritten by the later
            // loader.
            val allKeys = loader.toKeyMap()
            tagMap.putAll(allKeys)
        }
    }

    fun onDestroy(){
        saveKeyLoaders.clear()
        infoTypeLoaders.clear()
        interInfos.clear()
    }

    fun clear() = onDestroy()

    /**
     * A record is kept only if its type is allowed in the current mode and its op is exactly 0 or
     * 1. For example, `vote_info` with op 2 or op null is dropped. Duplicates are not checked, so
     * adding the same record twice caches it twice.
     */
    fun cacheInterInfo(info: InterInfo){
        if(LiveCourseGlobalConfig.isThreeScreen()){
            if(types.contains(info.infoType) || types_three.contains(info.infoType)){
                if(info.op == null || (info.op != 0 && info.op != 1)){
                    return
                }
                interInfos.add(info)
            }
        }else{
            if(types.contains(info.infoType)){
                if(info.op == null || (info.op != 0 && info.op != 1)){
                    return
                }
                interInfos.add(info)
            }
        }
    }

    /**
     * Records whose type has no loader, or whose loader returns null, are skipped, so the result
     * can be shorter than `countTag()`.
     */
    fun findAllTagInfo(): List<AbstractPlaybackInfo>{
        return interInfos.mapNotNull {
            covertInterInfo(it)
        }
    }

    /**
     * The lookup uses `infoTypeLoaders`, which is empty before `init()` and after `onDestroy`, so
     * null is returned then.
     */
    fun covertInterInfo(interInfo: InterInfo): AbstractPlaybackInfo?{
        val loader = infoTypeLoaders[interInfo.infoType]
        return loader?.createInfo(interInfo)
    }

    fun getTitleInfo(infoType: String): String? {
        return tagMap[infoType]
    }

    /**
     * Counts raw cached records, including ones that `findAllTagInfo` would fail to convert.
     */
    fun countTag(): Int{
        return interInfos.size
    }

    fun getParseLoader(saveKey: String): BasePlaybackInfoLoader<out AbstractPlaybackInfo>?{
        return saveKeyLoaders[saveKey]
    }

    /**
     * The group PK key is skipped inside the loop and dispatched once at the end, so its loader
     * runs after all other keys. It also runs when the key is absent from the JSON: the array is
     * then null, and it is still passed to the loader if one is registered and available for this
     * version.
     */
    fun loadData(jsonObject: JSONObject, version: Int){
        val keys = jsonObject.keys()
        while (keys.hasNext()){
            val key = keys.next()
            if(PlaybackGroupPKInfo.sStartPkType != key) {
                parseInterJSON(jsonObject, version, key)
            }
        }
        // group PK data is always parsed after every other key
        parseInterJSON(jsonObject, version, PlaybackGroupPKInfo.sStartPkType)
    }

    fun loadDataByKey(jsonObject: JSONObject?, version: Int, dataKey: String) = parseInterJSON(jsonObject, version, dataKey)

    /**
     * Keys with no registered loader are ignored. A null `jsonObject`, or a missing key, yields a
     * null array that is still handed to the loader.
     */
    fun parseInterJSON(jsonObject: JSONObject?, version: Int, dataKey: String){
        if (!saveKeyLoaders.containsKey(dataKey)){
            return
        }

        // lucky bag data is nested under a "data" array of its own object
        val dataArray = if (dataKey == PlaybackLuckyBagPublishInfo.tag) jsonObject?.optJSONObject(dataKey)?.optJSONArray("data") else jsonObject?.optJSONArray(dataKey)

        val loader = saveKeyLoaders[dataKey]
        if(loader == null){
            return
        }

        // Each loader decides from the payload version whether it parses this data; if not, the
        // key is skipped silently.
        if(!loader.isAvailable(version)){
            return
        }

        // Any Throwable from the loader is printed and swallowed, so one malformed key does not
        // stop `loadData` from parsing the remaining keys.
        try {
            loader.parseArray(dataKey, dataArray)
        }catch (e: Throwable){
            e.printStackTrace()
        }

    }
}
