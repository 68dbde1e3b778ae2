/*
 * Exercises the bindings against the native library through MobileVault, FakeRemote and the free
 * functions. It covers records and enums in both directions, subscription callbacks, error and
 * panic statuses, and the logger callback. Each test builds its own vault with in-memory secure
 * storage.
 */
package net.bradalin.vault

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The bindings as a caller uses them, against the native core's stand-in. Run in Robolectric's class
 * loader like the app's tests: the library keeps one callback table per interface for the whole
 * process, so bindings loaded a second time, by another class loader, would free the app's handles.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Keeps secure storage in a plain map for the test.
     */
    private class MemoryStorage : SecureStorage {
        val items = mutableMapOf<String, String>()
        override fun clear() = items.clear()
        override fun getItem(key: String) = items[key]
        override fun removeItem(key: String) { items.remove(key) }
        override fun setItem(key: String, value: String) { items[key] = value }
    }

    /**
     * The core owns the locale and starts from the list given here; the first test expects it to
     * pick "de" from it.
     */
    private fun vault(baseUrl: String = "http://localhost:1") = MobileVault(baseUrl, "Vault", "http://localhost:1/auth",
        "client", "secret", "net.bradalin.vault://oauth2callback", IntlOwnership.Core(listOf("de-AT")), MemoryStorage())

    @Test
    fun recordsWithOptionalsSequencesAndEnumsCrossBothWays() {
        val vault = vault()
        // The extension comes back lower-cased from "Photo.JPG", and a null modified time stays
        // null.
        val photo = vault.localFilesFileInfo("Photo.JPG", LocalFileType.FILE, 2048L, null)
        assertEquals("jpg", photo.ext)
        assertEquals(FileCategory.IMAGE, photo.category)
        assertEquals(FileCategory.IMAGE, photo.fileIconAttrs.category)
        assertNull(photo.modified)
        assertEquals(LocalFileType.DIR, vault.localFilesFileInfo("docs", LocalFileType.DIR, null, 5L).typ)

        val current = vault.intlCurrentLocaleSubscribe(object : SubscriptionCallback { override fun onChange(id: UInt) {} })
        assertEquals("de", vault.intlCurrentLocaleData(current)?.locale)
        // Lookup skips "xx" and settles on "fr" for "fr-CA", and the existing subscription sees
        // the change.
        vault.intlChangeLocale(IntlChangeLocaleStrategy.Lookup(listOf("xx", "fr-CA")))
        assertEquals("fr", vault.intlCurrentLocaleData(current)?.locale)
        assertTrue(vault.intlLocalesData(vault.intlLocalesSubscribe(object : SubscriptionCallback {
            override fun onChange(id: UInt) {}
        }))!!.any { it.locale == "en" })
    }

    @Test
    fun subscriptionOnChangeReachesKotlinAfterAChange() {
        val vault = vault()
        val changed = CopyOnWriteArrayList<UInt>()
        val id = vault.notificationsSubscribe(object : SubscriptionCallback {
            override fun onChange(id: UInt) { changed.add(id) }
        })
        assertEquals(emptyList<Notification>(), vault.notificationsData(id))
        vault.notificationsShow("Saved")
        // onChange fires once, with the subscription's id, before notificationsShow returns.
        assertEquals(listOf(id), changed)
        assertEquals(listOf("Saved"), vault.notificationsData(id)!!.map { it.message })
        vault.unsubscribe(id)
        vault.notificationsShow("Again")
        // After unsubscribe no more calls come, so the list still holds one id.
        assertEquals(listOf(id), changed)
    }

    @Test
    fun errorStatusIsLiftedToItsException() {
        // An address of "localhost" makes start fail, and the error status is lifted into
        // FakeRemoteException.Err with a reason.
        val err = runCatching { FakeRemote("localhost", "localhost:8443").start() }.exceptionOrNull()
        assertTrue("$err", err is FakeRemoteException.Err)
        assertTrue((err as FakeRemoteException.Err).reason.isNotEmpty())
        // Exact with an unknown locale ends in a panic status, which surfaces as
        // InternalException.
        val panic = runCatching { vault().intlChangeLocale(IntlChangeLocaleStrategy.Exact("xx")) }.exceptionOrNull()
        assertTrue("$panic", panic is InternalException)
    }

    @Test
    fun fakeRemoteStartsAndStops() {
        val remote = FakeRemote("localhost:18080", "localhost:18443")
        val started = remote.start()
        // start reports both addresses with their schemes added.
        assertEquals(FakeRemoteStarted("http://localhost:18080", "https://localhost:18443"), started)
        remote.stop()
        // destroy frees the native object after stop.
        remote.destroy()
    }

    @Test
    fun setLoggerReceivesTheLibrarysLines() {
        val lines = CopyOnWriteArrayList<String>()
        setLogger(LoggerLevel.INFO, object : LoggerCallback {
            override fun log(level: LoggerLevel, message: String) { lines.add("$level $message") }
        })
        // probe logs an INFO line naming itself, which reaches the callback.
        probe()
        assertTrue(lines.toString(), lines.any { it.startsWith("INFO") && "probe" in it })
    }
}
