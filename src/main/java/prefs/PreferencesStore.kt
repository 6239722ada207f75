package prefs

import android.content.Context
import app.measurement.FirmwareUpdateContinuation
import app.storage.PreferenceStore
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import migrations.KeySets
import o2.a0_2
import prefstore.MutablePreferences
import prefstore.PreferenceData
import prefstore.PreferenceKey
import prefstore.PreferencesSerializer

/**
 * The app's settings in a preferences store (files/datastore/[NAME].preferences_pb), moved once
 * from the SharedPreferences file of the same name, which is deleted afterwards.
 */
class PreferencesStore(context: Context) {

    private val store = a0_2(
        File(context.filesDir, "datastore/$NAME.preferences_pb"),
        PreferencesSerializer,
        listOf(PreferenceStore(context, NAME, KeySets.MIGRATE_ALL, FirmwareUpdateContinuation(KeySets.MIGRATE_ALL, null, 5))),
        null,
    )

    /** The settings now and after every change. */
    val data: Flow<PreferenceData>
        get() = store.data.map { it as PreferenceData }

    /** The stored value of [name], or null. */
    suspend fun get(name: String): Any? = data.first().get(PreferenceKey(name))

    /** Changes the settings in one atomic step; returns the new settings. */
    suspend fun edit(block: (MutablePreferences) -> Unit): PreferenceData = store.updateData { current ->
        val mutable = (current as PreferenceData).toMutablePreferences()
        @Suppress("UNCHECKED_CAST")
        (FirmwareUpdateContinuation(block, null, 3) as suspend (PreferenceData) -> Unit)(mutable)
        mutable.toPreferences()
    } as PreferenceData

    companion object {
        const val NAME = "alto_preferences"
    }
}
