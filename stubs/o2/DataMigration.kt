// Stand-in for AndroidX DataStore's DataMigration: run once on a store's first read.
package o2

interface DataMigration<T> {
    suspend fun shouldMigrate(currentData: T): Boolean

    suspend fun migrate(currentData: T): T

    suspend fun cleanUp()
}
