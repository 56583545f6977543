/*
 * Declares an annotation whose cache parameter defaults to NewPkAnimLogicAgentUnit.HASH_MAP.
 */
package app.cache.config

annotation class CacheSetting(val cache:NewPkAnimLogicAgentUnit= NewPkAnimLogicAgentUnit.HASH_MAP)
