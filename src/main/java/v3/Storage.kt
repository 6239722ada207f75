package v3

/** The sessions module's persistent storage singleton (registered in Koin; no member is used yet). */
class Storage
