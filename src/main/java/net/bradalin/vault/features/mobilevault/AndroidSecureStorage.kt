/*
 * Stores the core's secure storage items as strings in a private SharedPreferences file. Only
 * reads are wrapped into the core's storage exception; writes and removals are queued with apply.
 */
package net.bradalin.vault.features.mobilevault

import android.content.Context
import net.bradalin.vault.R
import net.bradalin.vault.SecureStorage
import net.bradalin.vault.SecureStorageException

/**
 * The core's secure storage, kept in the app's private storage.
 */
class AndroidSecureStorage(private val context: Context) : SecureStorage {
    /**
     * Opened once per instance. SharedPreferences keeps the file's values in memory after the
     * first load.
     */
    private val prefs = context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE)

    /**
     * apply changes memory at once and writes to disk in the background, so a read right after a
     * write already sees the new value.
     */
    override fun clear() = prefs.edit().clear().apply()

    override fun getItem(key: String): String? = try {
        prefs.getString(key, null)
    } catch (e: Exception) {
        // Any read failure, such as a stored value that is not a String, is rethrown as the core's
        // StorageException, with the cause's text put into a localized message.
        throw SecureStorageException.StorageException(context.getString(R.string.secure_storage_read_failed_message, e.toString()))
    }

    override fun removeItem(key: String) = prefs.edit().remove(key).apply()

    override fun setItem(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
