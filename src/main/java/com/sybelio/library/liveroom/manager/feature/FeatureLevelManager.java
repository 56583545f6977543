/*
 * Records, per parent feature, which child feature keys sit at which numeric level, and uses those
 * records to choose where to insert a child feature's view among its siblings. addFeatureLevel
 * must run before findInsertIndex for a feature, because the search looks up the feature's own
 * level in the sorted level list and returns the 9999999 sentinel when that level is missing.
 * findInsertIndex sorts the parent's levels, then asks the global CourseFeatureManager for each
 * registered key's live Feature and reads its min or max index. It prefers the slot right after
 * the same level's last view, then the first view of the nearest higher level, then the slot right
 * after the nearest lower level's last view.
 */
package com.sybelio.library.liveroom.manager.feature;

import com.sybelio.library.liveroom.common.utils.log.LiveLog;
import com.sybelio.library.liveroom.manager.feature.base.Feature;

import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static com.sybelio.library.liveroom.config.LiveRoomLibraryConfig.SUPPORT_CONFIG;

public class FeatureLevelManager {

    /**
     * Keyed by parent feature name, with one SubFeatureLevels per parent that has had at least one
     * child registered.
     */
    private final Map<String, SubFeatureLevels> levelsByParent = new ConcurrentHashMap<>();

    /**
     * Drops every parent's registrations, so findInsertIndex returns 9999999 until features are
     * added again.
     */
    public void clearAll() {
        levelsByParent.clear();
    }

    /**
     * Features without a parent name are ignored and never affect any insert index. Adding the
     * same key twice stores it twice in its level list.
     */
    public void addFeatureLevel(@Nullable Feature feature) {
        if (feature == null) {
            return;
        }
        String parentFeatureKey = feature.getParentFeatureName();
        if (parentFeatureKey == null) {
            return;
        }
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") add level parent feature key:" + parentFeatureKey);
        }
        SubFeatureLevels subFeatureLevels = levelsByParent.get(parentFeatureKey);
        if (subFeatureLevels == null) {
            subFeatureLevels = new SubFeatureLevels();
            levelsByParent.put(parentFeatureKey, subFeatureLevels);
        }
        // Adding a feature marks the bucket as needing a re-sort, so the next findInsertIndex
        // rebuilds the sorted level list.
        List<String> featureList = subFeatureLevels.addFeature(feature.getFeatureLevel(), feature.featureKey());
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") level:" + feature.getFeatureLevel() + " current level size:" + featureList.size()  + " parent feature has sub feature size:" + subFeatureLevels.levelCount());
        }

    }

    /**
     * Returns the 9999999 sentinel for a null feature, a parentless feature, a parent with no
     * registrations, or when no level yields an index. Example with levels 1, 3 and 5: for a
     * level-3 feature whose siblings report max indices 2 and 4, the result is 5. If level 3
     * yields nothing but level 5's views report a minimum of 7, the result is 7. If neither yields
     * anything and level 1's maximum is 2, the result is 3.
     */
    public int findInsertIndex(@Nullable Feature feature) {
        int result = 9999999;
        if (feature == null) {
            return result;
        }
        String parentFeatureKey = feature.getParentFeatureName();
        if (parentFeatureKey == null) {
            return result;
        }
        SubFeatureLevels subFeatureLevels = levelsByParent.get(parentFeatureKey);
        if (subFeatureLevels == null) {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") level:" + feature.getFeatureLevel() + " parent feature has sub feature size: 0");
            }
            return result;
        }
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") level:" + feature.getFeatureLevel() + " parent feature has sub feature size:" + subFeatureLevels.levelCount());
        }
        // Must run before the neighbour searches below, which walk sortedLevels by position;
        // without it, newly added levels would be missing or out of order.
        subFeatureLevels.sortLevels();
        // 找到自身所在层级
        List<String> list = subFeatureLevels.featuresAtLevel(feature.getFeatureLevel());
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") level:" + feature.getFeatureLevel() + " current level feature size:" + list.size());
        }
        // The lower and higher searches are both computed here, but only one of the three values
        // is returned.
        int findCurrentMaxIndex = findMaxIndexIn(list);
        int findLeveLessMaxIndex = findPrevLowerIndex(feature,feature.getFeatureLevel(),subFeatureLevels);
        int findLeveMoreMinIndex = findNextHigherIndex(feature,feature.getFeatureLevel(),subFeatureLevels);
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel",feature.featureKey()+"(hash:"+feature.hashCode() + ") level:" + feature.getFeatureLevel() + " findCurrentMaxIndex:" + findCurrentMaxIndex + " findLeveLessMaxIndex:"+findLeveLessMaxIndex + " findLeveMoreMinIndex:"+findLeveMoreMinIndex);
        }
        // 当前层级没有,优先取后一个层级的最小值
        if(findCurrentMaxIndex == 9999999){
            // 后一个层级也为空
            if(findLeveMoreMinIndex == 9999999){   //取前更低层级
                if(SUPPORT_CONFIG.isSupportViewEditLog()){
                    LiveLog.d("ViewLevel","level: " + feature.getFeatureLevel()+" add:" + findLeveLessMaxIndex);
                }
                // Reached when neither the same level nor any higher level gave an index. This
                // value may itself be 9999999 when no lower level yields one either.
                return findLeveLessMaxIndex;
            }else { //取更高层级
                if(SUPPORT_CONFIG.isSupportViewEditLog()){
                    LiveLog.d("ViewLevel","level: " + feature.getFeatureLevel()+" add:" + findLeveMoreMinIndex);
                }
                return findLeveMoreMinIndex;
            }
        }
        if(SUPPORT_CONFIG.isSupportViewEditLog()){
            LiveLog.d("ViewLevel","level: " + feature.getFeatureLevel()+" add:" + findCurrentMaxIndex);
        }

        return findCurrentMaxIndex;
    }

    /**
     * 找比自己层级高的最小的一个index
     */
    private int findNextHigherIndex(Feature currentFeature,int currentFeatureLevel,SubFeatureLevels subFeatureLevels){
        // indexOf returns -1 when this level was never registered for the parent, and then no
        // level is searched.
        int currentSortedIndex = subFeatureLevels.sortedLevels.indexOf(currentFeatureLevel);
        if (currentSortedIndex != -1) {
            // Walks upward through the ascending levels and stops at the first level where some
            // feature reports an index.
            for (int i = currentSortedIndex + 1; i < subFeatureLevels.levelCount(); i++) {
                List<String> list = subFeatureLevels.featuresAtLevel(subFeatureLevels.sortedLevels.get(i));
                if(SUPPORT_CONFIG.isSupportViewEditLog()){
                    LiveLog.d("ViewLevel",currentFeature.featureKey()+"(hash:"+currentFeature.hashCode() + ") level:" + currentFeatureLevel + " more current level feature size:" + list.size());
                }
                // Using a higher level's minimum index places the new view just before that
                // level's first view.
                int findLeveMinIndex = findMinIndexIn(list);
                if(findLeveMinIndex != 9999999){  //已经找到比自己层级高的
                    return findLeveMinIndex;
                }
            }
        }
        return 9999999;
    }

    /**
     * Resolves each key through the global CourseFeatureManager and skips keys it cannot resolve.
     * The value -1 marks "nothing found yet" and is turned into 9999999 at the end.
     */
    private int findMinIndexIn( List<String> list) {
        if (list == null) {
            return 9999999;
        }
        int findMinIndexBy = -1;
        for (String featureKey : list) {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","findMinIndexBy feature:" + featureKey);
            }
            Feature item = CourseFeatureManager.getGlobalInstance().getFeature(featureKey);
            if (item != null) {
                int index = item.findMinIndexBy();
                // An item that reports -1 puts the search back into its "nothing found yet" state,
                // so the next item's value is taken as it is.
                if(findMinIndexBy == -1){  //第一次存在,直接取值
                    findMinIndexBy = index;
                }
                if (index < findMinIndexBy) {
                    if(SUPPORT_CONFIG.isSupportViewEditLog()){
                        LiveLog.d("ViewLevel",item.featureKey()+"(hash:"+item.hashCode() + ") findMinIndexBy:" + index);
                    }
                    findMinIndexBy = index;
                }
            }
        }

        if (findMinIndexBy != -1) {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","last findMinIndexBy:" + findMinIndexBy + " use:" + (findMinIndexBy));
            }
        }else {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","last findMinIndexBy:" + findMinIndexBy);
            }
            findMinIndexBy = 9999999;
        }
        return findMinIndexBy;
    }


    /**
     * 找到比自己低的层级
     */
    private int findPrevLowerIndex( Feature currentFeature,int currentFeatureLevel,SubFeatureLevels subFeatureLevels){
        // Uses the same lookup as findNextHigherIndex: -1 means the level is unregistered, and the
        // search returns 9999999.
        int currentSortedIndex = subFeatureLevels.sortedLevels.indexOf(currentFeatureLevel);
        if (currentSortedIndex != -1) {
            // 向前遍历所有低层级（从高到低）
            for (int i = currentSortedIndex - 1; i >= 0; i--) {
                // Walks from the nearest lower level down to the lowest and stops at the first
                // level that yields an index.
                List<String> list = subFeatureLevels.featuresAtLevel(subFeatureLevels.sortedLevels.get(i));
                if(SUPPORT_CONFIG.isSupportViewEditLog()){
                    LiveLog.d("ViewLevel",currentFeature.featureKey()+"(hash:"+currentFeature.hashCode() + ") level:" + currentFeatureLevel+ " less current level feature size:" + list.size());
                }
                int findLeveLessMaxIndex = findMaxIndexIn(list);
                if(findLeveLessMaxIndex != 9999999){ //已经找一次比自己层级低的
                    return findLeveLessMaxIndex;
                }
            }
        }
        return 9999999;
    }

    /**
     * Reports one past the largest index among the resolvable features, so the new view goes right
     * after the last of them. Indices of -1 or below count as none. Example: indices 3 and 5 give
     * 6, and no qualifying index gives 9999999.
     */
    private int findMaxIndexIn( List<String> list) {
        if (list == null) {
            return 9999999;
        }
        int findMaxIndexBy = -1;
        for (String featureKey : list) {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","findMaxIndexBy feature:" + featureKey);
            }
            Feature item = CourseFeatureManager.getGlobalInstance().getFeature(featureKey);
            if (item != null) {
                int index = item.findMaxIndexBy();
                if (index > findMaxIndexBy) {
                    if(SUPPORT_CONFIG.isSupportViewEditLog()){
                        LiveLog.d("ViewLevel",item.featureKey()+"(hash:"+item.hashCode() + ") findMaxIndexBy:" + index);
                    }
                    findMaxIndexBy = index;
                }
            }
        }

        if (findMaxIndexBy != -1) {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","ast findMaxIndexBy:" + findMaxIndexBy + " use:" + (findMaxIndexBy + 1));
            }
            findMaxIndexBy = findMaxIndexBy + 1;
        }else {
            if(SUPPORT_CONFIG.isSupportViewEditLog()){
                LiveLog.d("ViewLevel","last findMaxIndexBy:" + findMaxIndexBy);
            }
            findMaxIndexBy = 9999999;
        }
        return findMaxIndexBy;
    }

    /**
     * Holds one parent's children grouped by level, plus a cached ascending list of the levels.
     * The cache is current only after sortLevels has run.
     */
    class SubFeatureLevels {
        public Map<Integer, List<String>> featuresByLevel = new HashMap<>();
        /**
         * Set by every addFeature and cleared by sortLevels, so the level list is rebuilt only
         * after a change.
         */
        public boolean needsSort = false;
        public List<Integer> sortedLevels = new ArrayList<>();

        public List<String> addFeature(int level, String featureKey) {
            needsSort = true;
            List<String> list = featuresByLevel.get(level);
            if (list == null) {
                list = new ArrayList<>();
                featuresByLevel.put(level, list);
            }
            list.add(featureKey);
            return list;
        }

        public void sortLevels() {
            if (needsSort) {
                needsSort = false;
                // Rebuilt from the map's keys, which are distinct, so the list holds one entry per
                // level.
                sortedLevels = new ArrayList<>(featuresByLevel.keySet());
                // Orders the levels ascending; for example, keys {5, 1, 3} become [1, 3, 5].
                Comparator<Integer> comparator = new Comparator<Integer>() {
                    @Override
                    public int compare(Integer o1, Integer o2) {
                        if (o1 > o2) {
                            return 1;
                        }
                        return -1;
                    }
                };
                Collections.sort(sortedLevels, comparator);
            }
        }

        /**
         * Returns a fresh empty list for an unknown level, so callers can read size() without a
         * null check. Adding to that list registers nothing.
         */
        public List<String> featuresAtLevel(int level) {
            if (featuresByLevel.containsKey(level)) {
                return featuresByLevel.get(level);
            }
            return new ArrayList<String>();
        }

        /**
         * Counts the distinct levels. After sortLevels this equals sortedLevels' size, which
         * findNextHigherIndex relies on as its loop bound.
         */
        public int levelCount() {
            return featuresByLevel.size();
        }
    }

}
