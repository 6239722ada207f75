package v3

/** The sessions module's in-memory cache singleton (registered in Koin; no member is used yet). */
class Cache
