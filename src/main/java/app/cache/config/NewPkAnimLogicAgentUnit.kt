package app.cache.config

/**
 * The cache kinds a CacheSetting can name (the annotation calls its kind type by this name).
 */
enum class NewPkAnimLogicAgentUnit {
    /**
     * The only constant, so a value of this type is always HASH_MAP.
     */
    HASH_MAP
}
