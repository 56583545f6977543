/*
 * Keeps FeatureModel instances in an in-memory map keyed by string. A null key or model is ignored
 * on register, and a repeated key replaces the stored model. A null key returns null from find.
 */
package com.sybelio.library.liveroom.hx.manager.feature.logic.v2.session

import com.sybelio.library.liveroom.hx.manager.feature.logic.base.FeatureModel

class LogicSessionRegistry {
    private val sessions = hashMapOf<String, FeatureModel>()

    fun register(key: String?, model: FeatureModel?) {
        if (key != null && model != null) {
            sessions.put(key, model);
        }
    }

    fun remove(key: String?) {
        key ?: return
        sessions.remove(key)
    }

    fun find(key: String?): FeatureModel? {
        key ?: return null
        return sessions.get(key)
    }

    fun clear() {
        sessions.clear()
    }
}
