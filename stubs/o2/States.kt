// Stand-in for AndroidX DataStore's internal State classes (one set with records.*).
package o2

/** State. */
typealias c1_2 = records.Record

/** State Data. */
typealias c_2 = records.Ranked

/** State ReadException. */
typealias v0_2 = records.Tombstone

/** State Final. */
typealias k0_2 = records.Sentinel

/** State UnInitialized. */
typealias d1_2 = records.Records
